/*
 * Robolectric test that starts SaferActivity and calls its onClick handler directly. It expects a
 * RuntimeException whose message is exactly "Test error invoked!".
 */
package hu.sollaro.duelsrpg;

import static org.junit.Assert.*;

import android.view.View;

import hu.sollaro.duelsrpg.activity.SaferActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher's click handler is a deliberate crash test. */
@RunWith(RobolectricTestRunner.class)
public class CrashTestJobTest {
    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    @Test
    public void clickOnTheLauncherThrowsTheTestError() {
        SaferActivity safer = Robolectric.buildActivity(SaferActivity.class).setup().get();
        // assertThrows returns the caught exception, so its message can be checked too.
        RuntimeException crash = assertThrows(RuntimeException.class, () -> safer.onClick(new View(safer)));
        assertEquals("Test error invoked!", crash.getMessage());
    }
}
