/*
 * One class stands in for many small callbacks: each instance holds an integer kind and two
 * untyped objects, target and extra, and each interface method but onCaptureCompleted switches on
 * kind to decide how to cast them and what to do. The meaning of target and extra therefore
 * depends on kind, and a mismatched pair fails with ClassCastException when the method runs, not
 * at construction. The fields are final, so an instance's behavior is fixed once built. The second
 * constructor fixes kind 2 for an executor service paired with a block.
 */
package app.core;

import common.AsyncTask;
import common.ClosedSurfaceException;
import common.DeferrableSurface;
import common.Event;
import common.EventListener;
import common.FrameEvent;
import common.Trigger;

import work.Callback;
import work.DirectExecutor;

import preview.PreviewHolder;

import android.content.Context;
import android.os.SystemClock;
import android.view.Surface;

import util.Dispatchers;
import util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import lang.UnitValue;

import session.Operation;
import session.Session;

import camera.CaptureListener;
import camera.CaptureResult;
import camera.Config;
import camera.InitTask;
import camera.SurfaceRequest;

import pipeline.Checks;
import pipeline.InputFormat;

public final class CallbackAdapter implements EventListener, adapters.Resolver, CaptureListener, futures.AsyncFunction {
    public final int kind;
    public final Object target;
    public final Object extra;

    public CallbackAdapter(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Pairs with case 2 of attach, which runs the block on this service.
     */
    public CallbackAdapter(ExecutorService service, functions.Block block) {
        this.kind = 2;
        this.target = service;
        this.extra = block;
    }

    // --- EventListener ---
    @Override
    public void forward(Event event) {
        // The incoming event is not used; what is forwarded is the stored target, a TrackingEvent
        // for kind 0 and a FrameEvent for every other kind, and getClass throws
        // NullPointerException if target is null.
        switch (kind) {
            case 0: {
                TrackingEvent tracking = (TrackingEvent) target;
                tracking.getClass();
                EventListener listener = (EventListener) extra;
                listener.forward(tracking);
                break;
            }
            default: {
                FrameEvent frame = (FrameEvent) target;
                frame.getClass();
                EventListener listener = (EventListener) extra;
                listener.forward(frame);
                break;
            }
        }
    }

    // --- futures.AsyncFunction ---
    @Override
    public listenable.PendingResult transform(Object cause) {
        switch (kind) {
            // The operation is started before the trigger fires, and the caller receives the
            // operation's own future.
            case 6: {
                Void input = (Void) cause;
                Operation operation = (Operation) target;
                operation.start();
                Trigger events = (Trigger) extra;
                events.fire();
                return operation.future();
            }
            // Every kind but 6 treats cause as the list of resolved surfaces and extra as the list
            // of deferrable surfaces they came from, in the same order.
            default: {
                List surfaces = (List) cause;
                Session session = (Session) target;
                session.getClass();
                Logger.debug("SyncCaptureSessionBase", "[" + session + "] getSurface done with results: " + surfaces);
                if (surfaces.isEmpty()) {
                    return new futures.Result(1, new IllegalArgumentException("Unable to open capture session without surfaces"));
                }
                // With results [s0, null, s2], the first null is at index 1, so extra.get(1) is
                // named as the closed surface; only the first null is reported.
                if (surfaces.contains(null)) {
                    int index = surfaces.indexOf(null);
                    ArrayList originalList = (ArrayList) extra;
                    DeferrableSurface deferrable = (DeferrableSurface) originalList.get(index);
                    return new futures.Result(1, new ClosedSurfaceException("Surface closed", deferrable));
                }
                return futures.Futures.completed(surfaces);
            }
        }
    }

    // --- adapters.Resolver ---
    @Override
    public Object attach(adapters.Completer completer) {
        switch (kind) {
            // The same AtomicBoolean is handed to the cancellation Callback and to the AsyncTask,
            // so cancelling the completer sets the flag the running task sees; DirectExecutor runs
            // that listener on the thread that cancels.
            case 1: {
                AtomicBoolean cancelled = new AtomicBoolean(false);
                completer.addCancellationListener(
                        new Callback(cancelled, 0),
                        DirectExecutor.INSTANCE
                );
                Executor executor = (Executor) target;
                workers.Worker worker = (workers.Worker) extra;
                AsyncTask task = new AsyncTask(cancelled, completer, worker, 1);
                executor.execute(task);
                return "setForegroundAsync";
            }
            case 2: {
                AtomicBoolean cancelled = new AtomicBoolean(false);
                completer.addCancellationListener(
                        new Callback(cancelled, 1),
                        DirectExecutor.INSTANCE
                );
                ExecutorService service = (ExecutorService) target;
                functions.Block block = (functions.Block) extra;
                AsyncTask task = new AsyncTask(cancelled, completer, block);
                service.execute(task);
                return UnitValue.INSTANCE;
            }
            // The completer is wrapped in a CompleterListener of kind 3, so it is completed when
            // the request reports the outcome of providing the surface.
            case 5: {
                PreviewHolder holder = (PreviewHolder) target;
                holder.getClass();
                Logger.debug("TextureViewImpl", "Surface set on Preview.");
                SurfaceRequest request = holder.request;
                executors.Dispatcher executor = Dispatchers.get();
                CompleterListener resultListener = new CompleterListener(3, completer);
                Surface surface = (Surface) extra;
                request.provideSurface(surface, executor, resultListener);
                return "provideSurface[request=" + holder.request + " surface=" + surface + "]";
            }
            // The whole chain is built while holding adapterManager.lock; the deferred step is
            // chained onto an already completed future, and the CompletionCallback completes the
            // completer with the config once the chain finishes.
            case 4: {
                provider.AdapterManager adapterManager = (provider.AdapterManager) target;
                Config config = (Config) extra;
                runtime.Objects.checkParameter(adapterManager, "this$0");
                synchronized (adapterManager.lock) {
                    futures.FutureChain immediate = futures.FutureChain.from(futures.Result.EMPTY);
                    tasks.TaskStep opMode = new tasks.TaskStep(7, config);
                    DelegatingFunction deferred = new DelegatingFunction(5, opMode);
                    executors.Dispatcher executor = Dispatchers.get();
                    immediate.getClass();
                    futures.FutureChain chained = futures.Futures.chain(immediate, deferred, executor);
                    handlers.CompletionCallback callback = new handlers.CompletionCallback(completer, 4, config);
                    executors.Dispatcher callbackExecutor = Dispatchers.get();
                    chained.addListener(new futures.ListenerRunnable(chained, 0, callback), callbackExecutor);
                }
                return "ProcessCameraProvider-initializeCameraX";
            }
            // The start time is read before the InitTask is queued, so time spent waiting on the
            // config's executor counts toward the task's elapsed time.
            case 9: {
                Config config = (Config) target;
                config.getClass();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Context context = (Context) extra;
                Executor executor = config.executor;
                executor.execute(new InitTask(config, context, executor, 1, completer, elapsedRealtime));
                return "CameraX initInternal";
            }
            // Kinds without their own case store the completer in the shared AtomicReference, so
            // other code holding that reference can complete it later; the returned label includes
            // the request's hash code.
            default: {
                SurfaceRequest request = (SurfaceRequest) target;
                request.getClass();
                AtomicReference reference = (AtomicReference) extra;
                reference.set(completer);
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
            }
        }
    }

    // --- CaptureListener ---
    @Override
    public void onCaptureCompleted(CaptureResult result) {
        // This method ignores kind: target is always an Evaluator and extra always a
        // SurfaceRequest.
        processing.Evaluator evaluator = (processing.Evaluator) target;
        evaluator.getClass();
        InputFormat videoCapture = InputFormat.DEFAULT;
        // YUV is chosen only when the request's settings are enabled and the capture result asked
        // for YUV; otherwise the format stays DEFAULT.
        if (((SurfaceRequest) extra).settings.isEnabled() && result.yuvRequested) videoCapture = InputFormat.YUV;
        processing.Processor parent = evaluator.parent;
        // The processor must be active and on its own thread before its input format is changed.
        Checks.checkFlag(parent.active, true);
        Checks.checkThread(parent.thread);
        // Reconfiguring happens only on a change, so repeated captures with the same format leave
        // the processor alone.
        if (parent.inputFormat != videoCapture) {
            parent.inputFormat = videoCapture;
            parent.reconfigure(parent.config);
        }
    }
}
