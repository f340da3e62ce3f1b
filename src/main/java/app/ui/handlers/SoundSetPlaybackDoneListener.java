/*
 * Completion callback for the sound settings list. When a preview ends, it sets the activity's
 * playing flag to true and redraws the list.
 */
package app.ui.handlers;

import com.telrevan.www.musicpad.YinxiaoSetActivity;

// 定义播放完成后的回调
public class SoundSetPlaybackDoneListener implements AudioPlayer.CompletionCallback {

    public final YinxiaoSetActivity activity;

    public SoundSetPlaybackDoneListener(YinxiaoSetActivity yinxiaoSetActivity) {
        this.activity = yinxiaoSetActivity;
    }

    @Override
    public void onPlaybackComplete() {
        YinxiaoSetActivity.setPlaying(activity, true);
        ((YinxiaoSetActivity.YinxiaoListAdapter) YinxiaoSetActivity.getListView(activity).getAdapter()).notifyDataSetChanged();
    }
}
