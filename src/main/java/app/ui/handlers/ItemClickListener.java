/*
 * Handles a pad click by posting a DelayedItemToggleTask with zero delay to a Handler on the
 * current thread's looper, so the play or stop step runs after this click returns.
 */
package app.ui.handlers;

import android.os.Handler;
import android.view.View;

import com.telrevan.www.musicpad.MainActivity;

public class ItemClickListener implements View.OnClickListener {

    public final MainActivity.PadAdapter adapter;
    public final MainActivity.PadAdapter.ViewHolder item;

    public ItemClickListener(MainActivity.PadAdapter padAdapter, MainActivity.PadAdapter.ViewHolder viewHolder) {
        this.adapter = padAdapter;
        this.item = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // 提前创建handler
        final Handler handler = new Handler();
        // 播放或停止音效的任务交给handler执行
        handler.postDelayed(new DelayedItemToggleTask(this), 0);

        // This refresh runs before the posted task, which refreshes the pads again once the sound
        // state changes.
        MainActivity.refreshPads(adapter.activity);
    }
}
