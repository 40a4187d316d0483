/*
 * A stateless handler with one shared instance whose invoke always throws the class-cast exception
 * built from value, so no call ever succeeds.
 */
package app.ui;

import app.core.AppHelpers;
import dispatch.CallHandler;
import support.Outlines;

public final class UnsupportedCallHandlerD implements CallHandler {
    public static final UnsupportedCallHandlerD INSTANCE = new UnsupportedCallHandlerD();

    // Property chain built once when the class loads
    static {
        // The chain is four levels deep: tag value 1 innermost, then wrappers tagged 2, 3 and 4.
        Outlines.build(Outlines.property(FieldTag.class, Outlines.tagged(Outlines.property(FieldTag.class, Outlines.tagged(Outlines.property(FieldTag.class, Outlines.tagged(Outlines.property(FieldTag.class, new FieldTagValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void invoke(Object value, Object output) {
        throw AppHelpers.newClassCastException(value);
    }
}
