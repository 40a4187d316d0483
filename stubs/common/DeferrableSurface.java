// Stand-in for the camera library's surface whose creation is deferred.
package common;

public class DeferrableSurface {
}
