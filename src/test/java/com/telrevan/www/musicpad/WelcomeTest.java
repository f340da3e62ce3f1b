/*
 * Tests the privacy consent dialog that WelcomeActivity shows on first start. Agreeing stores
 * isHaveYinsi as true in MyApplication.settings, starts MainActivity and finishes. Exiting
 * finishes the activity, starts nothing and leaves the flag unset.
 */
package com.telrevan.www.musicpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The first start asks for privacy consent. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    private AlertDialog consentDialog(WelcomeActivity activity) {
        // The latest dialog is cast to AlertDialog so that its positive and negative buttons can
        // be fetched, and it must already be showing after setup.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeSavesConsentAndOpensMain() {
        WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
        consentDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets any work posted by the click run before its effects are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(MyApplication.settings.getBoolean("isHaveYinsi", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitClosesWithoutConsent() {
        WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
        consentDialog(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // With a default of false this passes whether the key is missing or stored as false.
        assertFalse(MyApplication.settings.getBoolean("isHaveYinsi", false));
    }
}
