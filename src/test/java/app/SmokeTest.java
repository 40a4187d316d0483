package app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void runs() {
        assertEquals(34, RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion);
        assertEquals(35, android.os.Build.VERSION.SDK_INT);
    }
}
