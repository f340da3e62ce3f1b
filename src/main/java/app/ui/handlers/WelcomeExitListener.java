/*
 * Closes the welcome screen when the dialog's exit button is pressed, without opening MainActivity
 * or storing the agreement flag.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.telrevan.www.musicpad.WelcomeActivity;

public class WelcomeExitListener implements DialogInterface.OnClickListener {

    public final WelcomeActivity activity;

    public WelcomeExitListener(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        activity.finish();
    }
}
