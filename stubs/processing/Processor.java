// Stand-in for the camera library's frame processor, bound to its own thread; it counts its reconfigurations.
package processing;

import java.util.concurrent.atomic.AtomicBoolean;

import pipeline.InputFormat;

public class Processor {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final Thread thread;
    public final Object config;
    public InputFormat inputFormat = InputFormat.DEFAULT;
    public int reconfigurations;

    public Processor(Thread thread, Object config) {
        this.thread = thread;
        this.config = config;
    }

    public void reconfigure(Object config) {
        reconfigurations++;
    }
}
