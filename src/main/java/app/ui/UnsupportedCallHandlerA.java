/*
 * A stateless handler, shared through one static instance, that fails every call by throwing the
 * class-cast exception built from the value.
 */
package app.ui;

import app.core.AppHelpers;
import dispatch.CallHandler;
import support.Outlines;

public final class UnsupportedCallHandlerA implements CallHandler {
    public static final UnsupportedCallHandlerA INSTANCE = new UnsupportedCallHandlerA();

    // Property chain built once when the class loads
    static {
        // The innermost property carries tag value 1, and the wrappers around it add tags 2 and
        // then 3.
        Outlines.build(Outlines.property(FieldTag.class, Outlines.tagged(Outlines.property(FieldTag.class, Outlines.tagged(Outlines.property(FieldTag.class, new FieldTagValue(1)), 2)), 3)));
    }

    @Override
    public final void invoke(Object value, Object output) {
        throw AppHelpers.newClassCastException(value);
    }
}
