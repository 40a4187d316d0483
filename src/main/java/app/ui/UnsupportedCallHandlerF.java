/*
 * A stateless handler with one shared instance whose invoke always throws the class-cast exception
 * built from value.
 */
package app.ui;

import app.core.AppHelpers;
import dispatch.CallHandler;
import support.Outlines;

public final class UnsupportedCallHandlerF implements CallHandler {
    public static final UnsupportedCallHandlerF INSTANCE = new UnsupportedCallHandlerF();

    // Property chain built once when the class loads
    static {
        // The chain is two levels: tag value 1 innermost and one wrapper tagged 2.
        Outlines.build(Outlines.property(FieldTag.class, Outlines.tagged(Outlines.property(FieldTag.class, new FieldTagValue(1)), 2)));
    }

    @Override
    public final void invoke(Object value, Object output) {
        throw AppHelpers.newClassCastException(value);
    }
}
