/*
 * Finishes the settings screen on click, returning to the screen that opened it.
 */
package app.ui.handlers;

import android.view.View;

import com.telrevan.www.musicpad.SetActivity;

public class SetCloseListener implements View.OnClickListener {

    public final SetActivity activity;

    public SetCloseListener(SetActivity setActivity) {
        this.activity = setActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
