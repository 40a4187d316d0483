// Stand-in for the camera library's executors: get() runs on the main looper.
package util;

import android.os.Handler;
import android.os.Looper;

import executors.Dispatcher;

public final class Dispatchers {
    private Dispatchers() {
    }

    public static Dispatcher get() {
        return new Dispatcher(new Handler(Looper.getMainLooper()));
    }
}
