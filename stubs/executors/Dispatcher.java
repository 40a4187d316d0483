// Stand-in for the camera library's executor that posts to an Android handler.
package executors;

import android.os.Handler;

import java.util.concurrent.Executor;

public class Dispatcher implements Executor {
    private final Handler handler;

    public Dispatcher(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
