// Stand-in for a library's event handler, written as a field's value.
package events;

public interface Handler {
}
