// Stand-in for the composition UI's horizontal alignments, as Android gravity.
package ui;

import android.view.Gravity;

public final class Alignments {
    public static final int start = Gravity.START;

    private Alignments() {
    }
}
