/*
 * Play/stop toggle for one row of the sound list, driven by the button's selected state. Playing
 * stores the position and creates the shared AudioPlayer on first use with the activity's
 * completion callback; otherwise it releases the player's current sound. It then plays
 * currentResIds[position] once. Stopping releases the player.
 */
package app.ui.handlers;

import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import com.telrevan.www.musicpad.YinxiaoSetActivity;

public class SoundSetToggleListener implements View.OnClickListener {

    public final YinxiaoSetActivity.YinxiaoListAdapter adapter;
    public final ImageButton button;
    public final int position;

    public SoundSetToggleListener(YinxiaoSetActivity.YinxiaoListAdapter yinxiaoListAdapter, ImageButton button, int position) {
        this.adapter = yinxiaoListAdapter;
        this.button = button;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // 判断当前点击的button是否被选中
        if (button.isSelected()) {
            // 获得播放类后停止播放
            button.setSelected(false);
            YinxiaoSetActivity.getPlayer(adapter.activity).release();
        } else {
            // 播放
            button.setSelected(true);
            YinxiaoSetActivity.setPlayingPosition(adapter.activity, position);
            if (YinxiaoSetActivity.getPlayer(adapter.activity) == null) {
                YinxiaoSetActivity.setPlayer(adapter.activity, new AudioPlayer(adapter.activity));
                YinxiaoSetActivity.getPlayer(adapter.activity).completionCallback = YinxiaoSetActivity.getPlayerListener(adapter.activity);
                Log.v("打印", "初始化播放器" + YinxiaoSetActivity.getPlayer(adapter.activity));
            } else {
                // Release comes before playResource, because playResource assigns a new
                // MediaPlayer without freeing the previous one.
                YinxiaoSetActivity.getPlayer(adapter.activity).release();
                ((YinxiaoSetActivity.YinxiaoListAdapter) YinxiaoSetActivity.getListView(adapter.activity).getAdapter()).notifyDataSetChanged();
            }
            // With loop false, LoopCompletionListener only runs the callback when the sound ends.
            YinxiaoSetActivity.getPlayer(adapter.activity).playResource(
                    YinxiaoSetActivity.currentResIds[position], false);

        }
    }
}
