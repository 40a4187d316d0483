/*
 * Runs ToggleStateAction for several case indices and checks what each one writes through its
 * setter. The value starts as a sentinel, so a missing write would show.
 */
package nav;

import static org.junit.Assert.assertEquals;

import admin.AdminTab;
import java.util.Arrays;
import org.junit.Test;

public class ToggleStateActionTest {
    static Object written(int caseIndex) {
        Object[] value = {"unset"};
        new ToggleStateAction(v -> value[0] = v, caseIndex).invoke();
        return value[0];
    }

    @Test
    public void eachCaseWritesItsValue() {
        assertEquals(Arrays.asList(AdminTab.AUDIT, AdminTab.ACTIVITY, AdminTab.NOTIFICATIONS, null, null, true, false, false),
                Arrays.asList(written(2), written(3), written(4), written(6), written(14), written(8), written(22), written(29)));
    }
}
