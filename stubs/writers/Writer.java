// Stand-in for a library's writer of entries and tagged fields; it keeps what it is given, in order.
package writers;

import events.Handler;
import java.util.ArrayList;
import java.util.List;

public class Writer {
    public final List<Object> written = new ArrayList<>();

    /** Starts an entry holding value. */
    public void start(int value) {
        written.add(value);
    }

    /** Writes handler as the field under tag. */
    public void write(int tag, Handler handler) {
        written.add(tag);
        written.add(handler);
    }
}
