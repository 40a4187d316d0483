/*
 * A field's tag, as a property of a field description.
 */
package app.ui;

public interface FieldTag {
    int tag();
}
