// Stand-in for the camera library's event listener.
package common;

public interface EventListener {
    void forward(Event event);
}
