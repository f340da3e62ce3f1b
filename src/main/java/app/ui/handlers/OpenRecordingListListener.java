/*
 * Stops every sound through the background binder, then opens RecordingListViewActivity with an
 * explicit intent that carries no extras. Sounds are stopped first so none keep playing while the
 * recordings are listed.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.telrevan.www.musicpad.MainActivity;
import com.telrevan.www.musicpad.RecordingListViewActivity;

public class OpenRecordingListListener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenRecordingListListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // 先停止所有正在播放的音效
        MainActivity.getBackgroundBinder(activity).stopAll();
        Intent fileIntent = new Intent();
        fileIntent.setClass(activity, RecordingListViewActivity.class);
        activity.startActivity(fileIntent);
    }
}
