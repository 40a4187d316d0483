// Stand-in for the language runtime's parameter checks.
package runtime;

import java.util.Arrays;

public final class Objects {
    private Objects() {
    }

    public static String parameterMessage(String name) {
        return "Parameter specified as non-null is null: parameter " + name;
    }

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            NullPointerException e = new NullPointerException(parameterMessage(name));
            sanitizeStackTrace(e, Objects.class.getName());
            throw e;
        }
    }

    /** Drops the frames down to the last one of className, so the trace starts at its caller. */
    public static Throwable sanitizeStackTrace(Throwable throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (trace[i].getClassName().equals(className)) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
