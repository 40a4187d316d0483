/*
 * A stateless handler exposed through one static instance; invoke never returns normally but
 * throws the class-cast exception built from value.
 */
package app.ui;

import app.core.AppHelpers;
import dispatch.CallHandler;
import support.Outlines;

public final class UnsupportedCallHandlerE implements CallHandler {
    public static final UnsupportedCallHandlerE INSTANCE = new UnsupportedCallHandlerE();

    // Property chain built once when the class loads
    static {
        Outlines.build(Outlines.property(FieldTag.class, Outlines.tagged(Outlines.property(FieldTag.class, Outlines.tagged(Outlines.property(FieldTag.class, new FieldTagValue(1)), 2)), 3)));
    }

    @Override
    public final void invoke(Object value, Object output) {
        // The output is untouched, because the helper's exception is thrown straight to the
        // caller.
        throw AppHelpers.newClassCastException(value);
    }
}
