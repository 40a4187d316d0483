// Stand-in for the camera library's capture session.
package session;

public class Session {
}
