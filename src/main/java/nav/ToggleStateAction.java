/*
 * Callback with no arguments that writes one fixed value into a mutable state holder and then
 * returns NoResult.INSTANCE. The value is chosen by the index given at construction. Most indexes
 * write a boolean, three write an AdminTab constant and two write null.
 */
package nav;

import admin.AdminTab;

import functions.NoArgFunction;

import results.NoResult;

import state.MutableStateHolder;

public final class ToggleStateAction implements NoArgFunction {
   /**
    * Never changes after construction, so one instance always writes the same value.
    */
   public final int caseIndex;
   public final MutableStateHolder state;

   public ToggleStateAction(MutableStateHolder state, int caseIndex) {
      this.caseIndex = caseIndex;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // Several indexes write the same value. The written value also differs in type by index, so
      // each index should be paired with a holder that expects that type.
      switch (this.caseIndex) {
         case 0:
            this.state.setValue(false);
            break;
         case 1:
            this.state.setValue(false);
            break;
         // Indexes 2 to 4 select an admin tab rather than a flag.
         case 2:
            this.state.setValue(AdminTab.AUDIT);
            break;
         case 3:
            this.state.setValue(AdminTab.ACTIVITY);
            break;
         case 4:
            this.state.setValue(AdminTab.NOTIFICATIONS);
            break;
         case 5:
            this.state.setValue(false);
            break;
         // Indexes 6 and 14 clear the holder to null.
         case 6:
            this.state.setValue(null);
            break;
         case 7:
            this.state.setValue(false);
            break;
         case 8:
            this.state.setValue(true);
            break;
         case 9:
            this.state.setValue(false);
            break;
         case 10:
            this.state.setValue(true);
            break;
         case 11:
            this.state.setValue(true);
            break;
         case 12:
            this.state.setValue(false);
            break;
         case 13:
            this.state.setValue(false);
            break;
         case 14:
            this.state.setValue(null);
            break;
         case 15:
            this.state.setValue(false);
            break;
         case 16:
            this.state.setValue(false);
            break;
         case 17:
            this.state.setValue(true);
            break;
         case 18:
            this.state.setValue(false);
            break;
         case 19:
            this.state.setValue(true);
            break;
         case 20:
            this.state.setValue(false);
            break;
         case 21:
            this.state.setValue(true);
            break;
         case 22:
            this.state.setValue(false);
            break;
         case 23:
            this.state.setValue(true);
            break;
         case 24:
            this.state.setValue(false);
            break;
         case 25:
            this.state.setValue(true);
            break;
         case 26:
            this.state.setValue(true);
            break;
         case 27:
            this.state.setValue(false);
            break;
         case 28:
            this.state.setValue(true);
            break;
         // Any index outside 0 to 28, including negative ones, writes false.
         default:
            this.state.setValue(false);
      }

      return NoResult.INSTANCE;
   }
}
