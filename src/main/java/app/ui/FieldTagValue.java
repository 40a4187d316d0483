/*
 * A field tag holding its int.
 */
package app.ui;

public record FieldTagValue(int tag) implements FieldTag {
}
