/*
 * A stateless handler with one shared instance; every invoke throws the class-cast exception built
 * from the value it receives.
 */
package app.ui;

import app.core.AppHelpers;
import dispatch.CallHandler;
import support.Outlines;

public final class UnsupportedCallHandlerC implements CallHandler {
    public static final UnsupportedCallHandlerC INSTANCE = new UnsupportedCallHandlerC();

    // Property chain built once when the class loads
    static {
        // Tag value 1 sits innermost, and the wrappers add tags 2 and then 3.
        Outlines.build(Outlines.property(FieldTag.class, Outlines.tagged(Outlines.property(FieldTag.class, Outlines.tagged(Outlines.property(FieldTag.class, new FieldTagValue(1)), 2)), 3)));
    }

    @Override
    public final void invoke(Object value, Object output) {
        throw AppHelpers.newClassCastException(value);
    }
}
