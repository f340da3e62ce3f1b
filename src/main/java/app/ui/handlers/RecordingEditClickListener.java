/*
 * Flips the recording list's edit mode on each click and redraws the list.
 * RecordingItemClickListener reads the same flag to choose between deleting and playing a row.
 */
package app.ui.handlers;

import android.util.Log;
import android.view.View;

import com.telrevan.www.musicpad.RecordingListViewActivity;

/**
 * The adapter is fetched from the list view because only the activity holds it.
 */
public class RecordingEditClickListener implements View.OnClickListener {

    public final RecordingListViewActivity activity;

    public RecordingEditClickListener(RecordingListViewActivity recordActivity) {
        this.activity = recordActivity;
    }

    @Override
    public void onClick(View view) {
        Log.v("打印", "编辑");
        RecordingListViewActivity.setEditMode(activity, !RecordingListViewActivity.isEditMode(activity));
        ((RecordingListViewActivity.RecordingAdapter) RecordingListViewActivity.getListView(activity).getAdapter()).notifyDataSetChanged();
    }
}
