// Stand-in for the composition runtime's marker of an empty slot.
package runtime;

public final class SlotMarkers {
    public static final Object empty = new Object();

    private SlotMarkers() {
    }
}
