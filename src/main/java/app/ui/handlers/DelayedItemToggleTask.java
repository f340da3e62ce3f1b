/*
 * Toggles a pad's sound through the background binder. The button's tag is the sound key: an
 * unselected button plays it and a selected one stops it.
 */
package app.ui.handlers;

import com.telrevan.www.musicpad.MainActivity;

// 根据item是否选中，播放或停止对应的音效
public class DelayedItemToggleTask implements Runnable {

    public final ItemClickListener clickListener;

    public DelayedItemToggleTask(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public void run() {
        // Selection is read when the task runs, not when the click happened.
        if (!clickListener.item.button.isSelected()) { // 当没有选中的时候
            MainActivity.getBackgroundBinder(clickListener.adapter.activity).playSound((int) clickListener.item.button.getTag());
        } else {
            MainActivity.getBackgroundBinder(clickListener.adapter.activity).stopSound((int) clickListener.item.button.getTag());
        }
        // The pads show what now plays.
        MainActivity.refreshPads(clickListener.adapter.activity);
    }
}
