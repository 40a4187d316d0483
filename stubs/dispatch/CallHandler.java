// Stand-in for a library's handler of a call: it takes a value and writes its result to output.
package dispatch;

public interface CallHandler {
    void invoke(Object value, Object output);
}
