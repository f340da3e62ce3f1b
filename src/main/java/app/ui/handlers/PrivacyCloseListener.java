/*
 * Finishes the given YinsiActivity on click, closing that screen and returning to the one below
 * it.
 */
package app.ui.handlers;

import android.view.View;

import com.telrevan.www.musicpad.YinsiActivity;

public class PrivacyCloseListener implements View.OnClickListener {

    public final YinsiActivity activity;

    public PrivacyCloseListener(YinsiActivity yinsiActivity) {
        this.activity = yinsiActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
