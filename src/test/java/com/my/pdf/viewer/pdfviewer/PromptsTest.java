/*
 * Robolectric tests that press each button of the RateUs and ShareUs dialogs and check the stored
 * flag and the started intent. click clears PREFS_NAME first, so every press starts with no flag
 * set. clickEachButton presses Later, Never and then the positive button against one flag key, and
 * returns what the last press started.
 */
package com.my.pdf.viewer.pdfviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PromptsTest {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE);
    }

    private static Activity click(Class<? extends Activity> prompt, int button) {
        // Clearing first stops a flag saved by one press from hiding whether the next press sets
        // it.
        prefs().edit().clear().commit();
        Activity activity = Robolectric.buildActivity(prompt).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Button callbacks are posted to the main looper, so it is drained before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Every button must close the prompt activity.
        assertTrue(activity.isFinishing());
        return activity;
    }

    /** Later saves nothing and starts nothing, never saves the flag; returns what the positive button starts. */
    private static Intent clickEachButton(Class<? extends Activity> prompt, String flag) {
        assertNull(shadowOf(click(prompt, DialogInterface.BUTTON_NEGATIVE)).getNextStartedActivity());
        assertFalse(prefs().getBoolean(flag, false));
        click(prompt, DialogInterface.BUTTON_NEUTRAL);
        assertTrue(prefs().getBoolean(flag, false));
        // Returned to the caller, since rating and sharing start different intents.
        Intent started = shadowOf(click(prompt, DialogInterface.BUTTON_POSITIVE)).getNextStartedActivity();
        assertTrue(prefs().getBoolean(flag, false));
        return started;
    }

    @Test
    public void rateUsButtons() {
        Intent rate = clickEachButton(RateUs.class, "DONT_ASK_AGAIN_RATEUS");
        // The expected id is this test package's name, which is what getPackageName returns inside
        // RateUs.
        assertEquals("market://details?id=com.my.pdf.viewer.pdfviewer", rate.getDataString());
    }

    @Test
    public void shareUsButtons() {
        Intent chooser = clickEachButton(ShareUs.class, "DONT_ASK_AGAIN_SHAREUS");
        // ShareUs is expected to start a chooser that wraps the real ACTION_SEND intent in
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the share text is fixed: it must finish with this package's store id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.my.pdf.viewer.pdfviewer"));
    }
}
