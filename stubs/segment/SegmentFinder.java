// Stand-in for the text library's segment finder; it hands on to an android.text.SegmentFinder.
package segment;

public class SegmentFinder {
    private final android.text.SegmentFinder finder;

    // Takes an android.text.WordSegmentFinder or GraphemeClusterSegmentFinder.
    public SegmentFinder(android.text.SegmentFinder finder) {
        this.finder = finder;
    }

    public int nextStartBoundary(int offset) {
        return finder.nextStartBoundary(offset);
    }

    public int nextEndBoundary(int offset) {
        return finder.nextEndBoundary(offset);
    }

    public int previousStartBoundary(int offset) {
        return finder.previousStartBoundary(offset);
    }

    public int previousEndBoundary(int offset) {
        return finder.previousEndBoundary(offset);
    }
}
