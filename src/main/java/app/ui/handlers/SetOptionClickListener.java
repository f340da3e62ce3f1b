/*
 * Starts SetActivity's feedback email action on click; this is the same action as settings row 1.
 */
package app.ui.handlers;

import android.view.View;

import com.telrevan.www.musicpad.SetActivity;

public class SetOptionClickListener implements View.OnClickListener {

    public final SetActivity activity;

    public SetOptionClickListener(SetActivity setActivity) {
        this.activity = setActivity;
    }

    @Override
    public void onClick(View view) {
        SetActivity.callSendFeedbackEmail(activity);
    }
}
