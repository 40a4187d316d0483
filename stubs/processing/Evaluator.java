// Stand-in for the camera library's capture evaluator of a processor.
package processing;

public class Evaluator {
    public final Processor parent;

    public Evaluator(Processor parent) {
        this.parent = parent;
    }
}
