// Stand-in for the composition runtime's restart scope: the block that reruns one restart group.
package runtime;

import callbacks.TwoArgFunction;

public final class RestartScope {
    /** Called with the writer placed at the scope's group and a force flag. */
    public TwoArgFunction block;
    boolean invalid;
    private final Writer writer;

    RestartScope(Writer writer) {
        this.writer = writer;
    }

    void invalidate() {
        writer.invalidate(this);
    }
}
