/*
 * Exercises CallbackAdapter, which is mostly built from a target, an integer case index and an
 * argument; the tests show its forward, transform, attach and onCaptureCompleted methods behaving
 * differently for each index. Asynchronous cases put their work on the queued list or on the main
 * looper. The tests therefore run queued runnables and idle the looper by hand before checking a
 * completer's future. Each test builds an adapter, calls one method, and then asserts on the
 * returned label or result and on side effects seen through the target and argument.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adapters.Completer;
import camera.CaptureResult;
import camera.Config;
import camera.SurfaceRequest;
import common.ClosedSurfaceException;
import common.DeferrableSurface;
import common.Event;
import common.EventListener;
import common.FrameEvent;
import common.Trigger;
import lang.UnitValue;
import listenable.PendingResult;
import pipeline.InputFormat;
import preview.PreviewHolder;
import processing.Evaluator;
import processing.Processor;
import provider.AdapterManager;
import session.Operation;
import session.Session;
import workers.Worker;

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {
    /**
     * Collects runnables handed to executors built as queued::add, so each test decides when a
     * task runs. JUnit creates a fresh test instance per method, so index 0 is always the first
     * task submitted within the current test.
     */
    private final List<Runnable> queued = new ArrayList<>();
    /**
     * Passed to attach by several tests; its future shows whether the adapter completed it, and
     * with what value.
     */
    private final Completer completer = new Completer();

    /**
     * Maps the outcome to its error and joins, so a failure comes back as a value instead of being
     * thrown.
     */
    private static Throwable failure(PendingResult result) {
        return result.handle((value, error) -> error).join();
    }

    @Test
    public void forwardHandsItsOwnEventToTheListener() {
        // Case 0 and case 3 both pass the event they were built with to the listener, not the null
        // argument, in call order.
        List<Event> seen = new ArrayList<>();
        TrackingEvent tracking = new TrackingEvent();
        FrameEvent frame = new FrameEvent();
        new CallbackAdapter(tracking, 0, (EventListener) seen::add).forward(null);
        new CallbackAdapter(frame, 3, (EventListener) seen::add).forward(null);
        assertEquals(List.of(tracking, frame), seen);
    }

    @Test
    public void captureSessionNeedsOpenSurfaces() throws Exception {
        DeferrableSurface first = new DeferrableSurface();
        DeferrableSurface second = new DeferrableSurface();
        // Case 3 over a Session, built with two surfaces that transformed lists are checked
        // against position by position.
        CallbackAdapter adapter = new CallbackAdapter(new Session(), 3, new ArrayList<>(List.of(first, second)));
        // An empty list fails with IllegalArgumentException instead of passing through.
        Throwable empty = failure(adapter.transform(List.of()));
        assertTrue(empty instanceof IllegalArgumentException);
        assertEquals("Unable to open capture session without surfaces", empty.getMessage());
        // The null at index 1 fails with ClosedSurfaceException naming second, the surface at that
        // same position.
        ClosedSurfaceException closed = (ClosedSurfaceException) failure(adapter.transform(Arrays.asList("a", null)));
        assertEquals("Surface closed", closed.getMessage());
        assertSame(second, closed.surface);
        List<String> open = Arrays.asList("a", "b");
        // When every entry is non-null, the result is the very same list instance.
        assertSame(open, adapter.transform(open).get());
    }

    @Test
    public void operationStartsFiresAndReturnsItsFuture() {
        Operation operation = new Operation();
        Trigger trigger = new Trigger();
        // Case 6 ignores the transform argument here. It starts the operation, fires the trigger
        // and returns the operation's own future.
        PendingResult result = new CallbackAdapter(operation, 6, trigger).transform(null);
        assertTrue(operation.started && trigger.fired);
        assertSame(operation.future(), result);
    }

    @Test
    public void workerTaskRunsOnTheExecutorUnlessCancelled() throws Exception {
        // Case 1 wraps the worker: attach returns a label and only queues the task, so the future
        // stays pending until queued.get(0) runs.
        Object label = new CallbackAdapter((Executor) queued::add, 1, (Worker) () -> "done").attach(completer);
        assertEquals("setForegroundAsync", label);
        assertFalse(completer.future.isDone());
        queued.get(0).run();
        assertEquals("done", completer.future.get());

        AtomicBoolean ran = new AtomicBoolean();
        Completer cancelled = new Completer();
        new CallbackAdapter((Executor) queued::add, 1, (Worker) () -> ran.getAndSet(true)).attach(cancelled);
        // Cancelling before the queued task runs makes that task skip the worker, so ran stays
        // false.
        cancelled.future.cancel(false);
        queued.get(1).run();
        assertFalse(ran.get());
    }

    @Test
    public void serviceRunsTheBlock() throws Exception {
        // A real single-thread executor, so the five-second timeout on get bounds the wait if the
        // block never runs.
        ExecutorService service = Executors.newSingleThreadExecutor();
        // The two-argument constructor returns UnitValue.INSTANCE as its label and completes the
        // completer with the block's result.
        assertSame(UnitValue.INSTANCE, new CallbackAdapter(service, () -> 42).attach(completer));
        assertEquals(42, completer.future.get(5, TimeUnit.SECONDS));
        service.shutdown();
    }

    @Test
    public void providerCompletesOnceTheCameraIsInitialized() throws Exception {
        // The config's executor is queued::add, so initialization cannot finish until the test
        // runs queued.get(0).
        Config config = new Config(queued::add);
        Completer provider = new Completer();
        assertEquals("ProcessCameraProvider-initializeCameraX",
                new CallbackAdapter(new AdapterManager(), 4, config).attach(provider));
        assertEquals("CameraX initInternal",
                new CallbackAdapter(config, 9, RuntimeEnvironment.getApplication()).attach(completer));
        // Idling the looper alone completes neither future, which shows that both wait on the
        // queued task.
        idleMainLooper();
        assertFalse(provider.future.isDone() || completer.future.isDone());
        // Running the task completes completer directly. Provider completes only after a further
        // looper pass, which is why the second idle is needed.
        queued.get(0).run();
        assertTrue(completer.future.isDone());
        idleMainLooper();
        assertTrue(provider.future.isDone());
    }

    @Test
    public void previewSurfaceResultReachesTheCompleter() throws Exception {
        SurfaceRequest request = new SurfaceRequest(false);
        Surface surface = new Surface(new SurfaceTexture(0));
        // Case 5 hands the surface to the request at once but completes completer only from a
        // main-looper post, hence the idle before get.
        new CallbackAdapter(new PreviewHolder(request), 5, surface).attach(completer);
        assertSame(surface, request.surface);
        assertFalse(completer.future.isDone());
        idleMainLooper();
        assertSame(surface, completer.future.get());
    }

    @Test
    public void surfaceRecreationStoresTheCompleter() {
        SurfaceRequest request = new SurfaceRequest(false);
        AtomicReference<Object> reference = new AtomicReference<>();
        // Case 3 with an AtomicReference argument stores the completer in it and returns a label
        // built from the request's hash code.
        Object label = new CallbackAdapter(request, 3, reference).attach(completer);
        assertEquals("SurfaceRequest-surface-recreation(" + request.hashCode() + ")", label);
        assertSame(completer, reference.get());
    }

    /**
     * Case 0 over an Evaluator. The enabled flag goes to the new SurfaceRequest and the yuv flag
     * to the CaptureResult passed to onCaptureCompleted.
     */
    private static void capture(Processor processor, boolean enabled, boolean yuv) {
        new CallbackAdapter(new Evaluator(processor), 0, new SurfaceRequest(enabled))
                .onCaptureCompleted(new CaptureResult(yuv));
    }

    @Test
    public void captureSwitchesToYuvAndReconfiguresOnlyOnChange() {
        // The processor is tied to the current thread, so captures must run on the test thread.
        Processor processor = new Processor(Thread.currentThread(), "config");
        // Two identical YUV captures switch the input format once and count a single
        // reconfiguration; repeating the same state adds nothing.
        capture(processor, true, true);
        capture(processor, true, true);
        assertEquals(InputFormat.YUV, processor.inputFormat);
        assertEquals(1, processor.reconfigurations);
        // Turning enabled off falls back to DEFAULT and counts a second reconfiguration, so
        // changing back also reconfigures.
        capture(processor, false, true);
        assertEquals(InputFormat.DEFAULT, processor.inputFormat);
        assertEquals(2, processor.reconfigurations);
    }

    @Test
    public void captureFailsWhenInactiveOrOffItsThread() {
        Processor inactive = new Processor(Thread.currentThread(), "config");
        // Both an inactive processor and one tied to another, never started thread make the
        // capture throw. The zero sum at the end shows that no reconfiguration happened first.
        inactive.active.set(false);
        assertThrows(IllegalStateException.class, () -> capture(inactive, true, true));
        Processor elsewhere = new Processor(new Thread(), "config");
        assertThrows(IllegalStateException.class, () -> capture(elsewhere, true, true));
        assertEquals(0, inactive.reconfigurations + elsewhere.reconfigurations);
    }
}
