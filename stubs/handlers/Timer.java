// Stand-in for a library's timer: a start time and a clock whose measured time can be reset.
package handlers;

public class Timer {
    private final Clock clock = new Clock();
    public long startTime;

    public Clock clock() {
        return clock;
    }

    public void start(long start) {
        startTime = start;
    }

    public static final class Clock {
        public long elapsed;

        public void reset() {
            elapsed = 0;
        }
    }
}
