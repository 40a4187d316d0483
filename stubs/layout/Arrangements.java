// Stand-in for the composition layout's vertical arrangements, as Android gravity.
package layout;

import android.view.Gravity;

public final class Arrangements {
    public static final int top = Gravity.TOP;

    private Arrangements() {
    }
}
