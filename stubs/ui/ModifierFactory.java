// Stand-in for the composition UI's modifier materializer; these modifiers need no composition.
package ui;

import runtime.Writer;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static ElementModifier materialize(ElementModifier modifier, Writer composer) {
        return modifier;
    }
}
