/*
 * Completion callback for the recordings list. When playback ends, it sets the activity's playing
 * flag to true and redraws the list through the list view's adapter.
 */
package app.ui.handlers;

import com.telrevan.www.musicpad.RecordingListViewActivity;

// 定义播放完成后的回调
public class RecordingPlaybackDoneListener implements AudioPlayer.CompletionCallback {

    public final RecordingListViewActivity activity;

    public RecordingPlaybackDoneListener(RecordingListViewActivity recordActivity) {
        this.activity = recordActivity;
    }

    @Override
    public void onPlaybackComplete() {
        RecordingListViewActivity.setPlaying(activity, true);
        ((RecordingListViewActivity.RecordingAdapter) RecordingListViewActivity.getListView(activity).getAdapter()).notifyDataSetChanged();
    }
}
