/*
 * Resolves the alignments for text start and end once, when the class loads, by searching the
 * Layout.Alignment constants for ALIGN_LEFT and ALIGN_RIGHT by name.
 */
package text.layout;

import android.text.Layout;

public abstract class AlignmentDefaults {
   public static final Layout.Alignment startAlignment;
   public static final Layout.Alignment endAlignment;

   static {
      Layout.Alignment[] alignments = Layout.Alignment.values();
      // Both fall back to ALIGN_NORMAL when the named constant is not present
      Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
      Layout.Alignment right = left;
      // Matching on the name means a missing constant leaves the fallback in place rather than
      // failing.
      for (Layout.Alignment alignment : alignments) {
         if (alignment.name().equals("ALIGN_LEFT")) {
            left = alignment;
         } else if (alignment.name().equals("ALIGN_RIGHT")) {
            right = alignment;
         }
      }

      startAlignment = left;
      endAlignment = right;
   }
}
