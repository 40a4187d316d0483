package text.layout;

// A run of one direction within a line: offsets [start, end).
public class LineRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public LineRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }
}
