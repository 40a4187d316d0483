/*
 * A stateless handler with one shared instance whose invoke always throws the class-cast exception
 * built from value; class loading builds a single property holding tag value 1.
 */
package app.ui;

import app.core.AppHelpers;
import dispatch.CallHandler;
import support.Outlines;

public final class UnsupportedCallHandlerH implements CallHandler {
    public static final UnsupportedCallHandlerH INSTANCE = new UnsupportedCallHandlerH();

    // Property built once when the class loads
    static {
        Outlines.build(Outlines.property(FieldTag.class, new FieldTagValue(1)));
    }

    @Override
    public final void invoke(Object value, Object output) {
        throw AppHelpers.newClassCastException(value);
    }
}
