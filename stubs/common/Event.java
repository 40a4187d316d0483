// Stand-in for the camera library's event that a listener is handed.
package common;

public interface Event {
}
