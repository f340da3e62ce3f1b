/*
 * Finishes the given YinsiActivity on click; it behaves the same as PrivacyCloseListener.
 */
package app.ui.handlers;

import android.view.View;

import com.telrevan.www.musicpad.YinsiActivity;

public class PrivacyDismissListener implements View.OnClickListener {

    public final YinsiActivity activity;

    public PrivacyDismissListener(YinsiActivity yinsiActivity) {
        this.activity = yinsiActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
