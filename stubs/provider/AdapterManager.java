// Stand-in for the camera library's process-wide camera provider.
package provider;

public class AdapterManager {
    public final Object lock = new Object();
}
