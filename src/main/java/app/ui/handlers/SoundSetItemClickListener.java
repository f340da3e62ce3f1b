/*
 * Stores the tapped row as the selected position on the sound settings screen and redraws the
 * list. SoundSetConfirmListener later reads this position to pick the id to save.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.telrevan.www.musicpad.YinxiaoSetActivity;

public class SoundSetItemClickListener implements AdapterView.OnItemClickListener {

    public final YinxiaoSetActivity activity;

    public SoundSetItemClickListener(YinxiaoSetActivity yinxiaoSetActivity) {
        this.activity = yinxiaoSetActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        YinxiaoSetActivity.setSelectedPosition(activity, position);
        ((YinxiaoSetActivity.YinxiaoListAdapter) YinxiaoSetActivity.getListView(activity).getAdapter()).notifyDataSetChanged();
    }
}
