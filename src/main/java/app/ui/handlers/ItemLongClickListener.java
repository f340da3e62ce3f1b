/*
 * On a long press, redraws all eight pad groups and stops every sound through the background
 * binder. It then opens YinxiaoSetActivity with the pad's tag as the "Tag" extra, where
 * SoundSetConfirmListener later reads it to save a new sound for that pad.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.telrevan.www.musicpad.MainActivity;
import com.telrevan.www.musicpad.YinxiaoSetActivity;

public class ItemLongClickListener implements View.OnLongClickListener {

    public final MainActivity.PadAdapter adapter;
    public final MainActivity.PadAdapter.ViewHolder item;

    public ItemLongClickListener(MainActivity.PadAdapter padAdapter, MainActivity.PadAdapter.ViewHolder viewHolder) {
        this.adapter = padAdapter;
        this.item = viewHolder;
    }

    @Override
    public boolean onLongClick(View v) {
        // 长按后刷新界面
        adapter.activity.drumAdapter.notifyDataSetChanged();
        adapter.activity.percussionAdapter.notifyDataSetChanged();
        adapter.activity.bassAdapter.notifyDataSetChanged();
        adapter.activity.synthAdapter.notifyDataSetChanged();
        adapter.activity.melodicAdapter.notifyDataSetChanged();
        adapter.activity.loopAdapter.notifyDataSetChanged();
        adapter.activity.fxAdapter.notifyDataSetChanged();
        adapter.activity.vocalAdapter.notifyDataSetChanged();
        // Sounds are stopped before the settings screen opens, so no pad keeps playing underneath
        // it.
        MainActivity.getBackgroundBinder(adapter.activity).stopAll();
        Intent intent = new Intent();
        intent.putExtra("Tag", (int) item.button.getTag());
        intent.setClass(adapter.activity, YinxiaoSetActivity.class);
        adapter.activity.startActivity(intent);
        // Returning true consumes the long press, so the view does not also report a click.
        return true;
    }
}
