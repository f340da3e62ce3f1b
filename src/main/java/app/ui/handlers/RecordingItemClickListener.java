/*
 * Handles a tap on one row of the recordings list. In edit mode it deletes the row at position.
 * Otherwise the row's button toggles playback: selecting it stores the position and file in the
 * activity and plays that file through one shared AudioPlayer, which is created on first use with
 * the activity's completion callback. Deselecting it releases that player.
 */
package app.ui.handlers;

import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import com.telrevan.www.musicpad.RecordingListViewActivity;

import java.io.File;

public class RecordingItemClickListener implements View.OnClickListener {

    public final RecordingListViewActivity.RecordingAdapter adapter;
    public final int position;
    public final ImageButton button;

    public RecordingItemClickListener(RecordingListViewActivity.RecordingAdapter recordingAdapter, int position, ImageButton imageButton) {
        this.adapter = recordingAdapter;
        this.position = position;
        this.button = imageButton;
    }

    @Override
    public void onClick(View view) {
        // 判断是否是编辑状态
        if (RecordingListViewActivity.isEditMode(adapter.activity)) {
            // 编辑模式
            adapter.activity.deleteItem(position);
        } else {
            // 非编辑模式
            // 判断当前点击的button是否被选中
            if (button.isSelected()) {
                // 获得播放类后停止播放
                button.setSelected(false);
                // release frees only the MediaPlayer, so the AudioPlayer and its callback are
                // reused by the next play.
                RecordingListViewActivity.getPlayer(adapter.activity).release();
            } else {
                button.setSelected(true);
                RecordingListViewActivity.setPlayingPosition(adapter.activity, position);
                // Rows run in reverse order of files: position 0 maps to the last entry. For
                // example, with 5 files, position 1 picks files[5 - 1 - 1] = files[3].
                RecordingListViewActivity.setCurrentFile(adapter.activity,
                        adapter.activity.files[adapter.activity.files.length - 1 - position]);
                Log.v("打印", RecordingListViewActivity.getCurrentFile(adapter.activity) + "");
                if (RecordingListViewActivity.getPlayer(adapter.activity) == null) {
                    RecordingListViewActivity.setPlayer(adapter.activity, new AudioPlayer(adapter.activity));
                    RecordingListViewActivity.getPlayer(adapter.activity).completionCallback = RecordingListViewActivity.getPlayerListener(
                            adapter.activity);
                    Log.v("打印", "初始化播放器" + RecordingListViewActivity.getPlayer(adapter.activity));
                } else {
                    // Any sound still playing from another row is released before the new file
                    // starts, and the list is redrawn to reflect the change.
                    RecordingListViewActivity.getPlayer(adapter.activity).release();
                    ((RecordingListViewActivity.RecordingAdapter) RecordingListViewActivity.getListView(adapter.activity).getAdapter()).notifyDataSetChanged();
                }
                // If playFile plays nothing, whether the file is missing or cannot be decoded,
                // this button still stays selected.
                RecordingListViewActivity.getPlayer(adapter.activity).playFile(RecordingListViewActivity.getCurrentFile(adapter.activity));
            }
        }
    }
}
