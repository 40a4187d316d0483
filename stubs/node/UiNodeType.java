// Stand-in for the composition UI's layout node: a LinearLayout holding its locals, key hash and modifier.
package node;

import android.content.Context;
import android.widget.LinearLayout;
import runtime.LocalValueMap;
import ui.ElementModifier;

public class UiNodeType extends LinearLayout {
    public LocalValueMap locals;
    public int keyHash;
    public ElementModifier modifier;

    public UiNodeType(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
