// Stand-in for the composition UI's node property setter.
package node;

import android.view.View;

public interface NodeSetter {
    void set(View node, Object value);
}
