// Stand-in for the composition UI's node constructor: here a node is an Android view.
package node;

import android.content.Context;
import android.view.View;

public interface NodeFactory {
    View create(Context context);
}
