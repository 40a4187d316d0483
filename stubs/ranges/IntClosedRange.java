// Stand-in for the library's closed int range, a progression that counts up.
package ranges;

public class IntClosedRange extends IntStepRange {
    public IntClosedRange(int first, int last, int step) {
        super(first, last, step);
    }
}
