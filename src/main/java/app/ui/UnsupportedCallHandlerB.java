/*
 * A stateless call handler, reached through its single static instance, that never completes a
 * call; invoke throws the class-cast exception made from value.
 */
package app.ui;

import app.core.AppHelpers;
import dispatch.CallHandler;
import support.Outlines;

public final class UnsupportedCallHandlerB implements CallHandler {
    public static final UnsupportedCallHandlerB INSTANCE = new UnsupportedCallHandlerB();

    // Property chain built once when the class loads
    static {
        Outlines.build(Outlines.property(FieldTag.class, Outlines.tagged(Outlines.property(FieldTag.class, Outlines.tagged(Outlines.property(FieldTag.class, new FieldTagValue(1)), 2)), 3)));
    }

    @Override
    public final void invoke(Object value, Object output) {
        // The output argument is never written, because the throw ends the call first.
        throw AppHelpers.newClassCastException(value);
    }
}
