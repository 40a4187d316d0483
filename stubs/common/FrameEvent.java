// Stand-in for the camera library's frame event.
package common;

public class FrameEvent implements Event {
}
