/*
 * Tests the settings screen opened from MainActivity's settings button. Setup builds SetActivity
 * from the intent that button started, and tapRow clicks one of the four rows by position. Row 0
 * opens a dialog with mail, store and close buttons, row 1 sends feedback mail, row 2 shows an ad
 * notice and row 3 starts YinsiActivity. The tests check the intents sent, the toasts shown when
 * nothing can handle them, and that every dialog and page closes.
 */
package com.telrevan.www.musicpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.suyanapps.musicpad.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen, its dialogs and the privacy page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private SetActivity settings;

    @Before
    public void openSettings() {
        // host runs before MainActivity is built so that its service binding and storage setup are
        // ready.
        StartApp.host();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.settingsButton).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SetActivity.class.getName(), intent.getComponent().getClassName());
        settings = Robolectric.buildActivity(SetActivity.class, intent).setup().get();
        PadsTest.idle();
    }

    /**
     * tapRow asserts four laid-out rows on every tap, so a bad position fails here;
     * performItemClick passes the row view, its position and an id of 0 to the list's click
     * listener.
     */
    private void tapRow(int position) {
        ListView list = settings.findViewById(R.id.listView_fragmentsetting);
        assertEquals(4, list.getChildCount());
        list.performItemClick(list.getChildAt(position), position, 0);
        PadsTest.idle();
    }

    /**
     * Both the dialog's mail button and row 1 must send this same feedback mail intent: a SENDTO
     * with a mailto URI and the feedback subject.
     */
    private void assertFeedbackMail(Intent mail) {
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Feedback-MusicPad", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void rowsAndBack() {
        ListView list = settings.findViewById(R.id.listView_fragmentsetting);
        // The expected row texts are listed in display order and compared exactly.
        String[] rows = {"给我们好评", "意见反馈", "看视频去广告", "隐私政策"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], ((TextView) list.getChildAt(i).findViewById(R.id.item_text_setbox)).getText());
        }
        settings.findViewById(R.id.barLeftButton).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void feedbackDialogMailsRatesAndCloses() {
        tapRow(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.Alert_Btn_tucao).performClick();
        assertFeedbackMail(shadowOf(settings).getNextStartedActivity());
        dialog.findViewById(R.id.Alert_Btn_guli).performClick();
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent is a market URI naming the app's own package.
        assertEquals("market://details?id=com.suyanapps.musicpad", store.getDataString());
        dialog.findViewById(R.id.Alert_Btn_Close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutMailOrStoreAppsTheRowsToast() {
        tapRow(1);
        assertFeedbackMail(shadowOf(settings).getNextStartedActivity());

        // checkActivities(true) makes Robolectric throw ActivityNotFoundException for any intent
        // that no registered activity resolves, so the mail and store intents now fail and the
        // screen must show its toasts instead.
        shadowOf(settings.getApplication()).checkActivities(true);
        tapRow(1);
        assertEquals("您没有安装任何邮箱应用", ShadowToast.getTextOfLatestToast());
        tapRow(0);
        // The store button is reached through a new row 0 dialog, and it hits the same
        // unresolved-intent case as the mail row.
        ShadowDialog.getLatestDialog().findViewById(R.id.Alert_Btn_guli).performClick();
        assertEquals("您没有安装应用市场", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The negative button only closes the notice, while the positive button also tries to load a
     * video; no ad is delivered, so after idling the failure toast is expected.
     */
    @Test
    public void adNoticeExitClosesAndContinueLoadsAVideo() {
        tapRow(2);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        notice.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        PadsTest.idle();
        assertFalse(notice.isShowing());

        tapRow(2);
        notice = ShadowAlertDialog.getLatestAlertDialog();
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PadsTest.idle();
        assertFalse(notice.isShowing());
        assertEquals("获取视频失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyRowOpensThePolicyThatBothButtonsClose() {
        tapRow(3);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(YinsiActivity.class.getName(), intent.getComponent().getClassName());
        // A finished activity can't be reused, so each close button gets a fresh YinsiActivity
        // built from the same intent, and both must show the yinsi_text string and finish the
        // page.
        for (int button : new int[]{R.id.barLeftButton, R.id.yinsiCloseButton}) {
            YinsiActivity policy = Robolectric.buildActivity(YinsiActivity.class, intent).setup().get();
            assertEquals(settings.getString(R.string.yinsi_text), ((TextView) policy.findViewById(R.id.yinsiText)).getText().toString());
            policy.findViewById(button).performClick();
            assertTrue(policy.isFinishing());
        }
    }
}
