/*
 * Finishes the recordings list screen on click, returning to the screen that opened it.
 */
package app.ui.handlers;

import android.view.View;

import com.telrevan.www.musicpad.RecordingListViewActivity;

public class RecordingListCloseListener implements View.OnClickListener {

    public final RecordingListViewActivity activity;

    public RecordingListCloseListener(RecordingListViewActivity recordActivity) {
        this.activity = recordActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
