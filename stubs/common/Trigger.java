// Stand-in for the camera library's trigger of a capture session's events; it records that it fired.
package common;

public class Trigger {
    public boolean fired;

    public void fire() {
        fired = true;
    }
}
