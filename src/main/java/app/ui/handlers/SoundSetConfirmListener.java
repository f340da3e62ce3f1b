/*
 * Saves the sound chosen in the list for the pad that opened this screen, then closes the screen.
 */
package app.ui.handlers;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.telrevan.www.musicpad.YinxiaoSetActivity;

import java.util.Arrays;

public class SoundSetConfirmListener implements View.OnClickListener {

    public final YinxiaoSetActivity activity;

    public SoundSetConfirmListener(YinxiaoSetActivity yinxiaoSetActivity) {
        this.activity = yinxiaoSetActivity;
    }

    @Override
    public void onClick(View view) {

        // The success toast is shown before anything is saved.
        Toast.makeText(activity.getApplicationContext(), "配置成功", Toast.LENGTH_SHORT).show();
        Log.v("打印", "完成");
        int padTag = activity.getIntent().getIntExtra("Tag", 0);
        // index is the tag's last two digits, the same as padTag % 100 for non-negative tags; for
        // example, tag 305 gives 305 - 300 = 5. A missing Tag extra gives 0.
        int index = padTag - ((padTag / 100) * 100);
        Log.v("打印", "" + index);

        // Fills only the slot range [index, index + 1) with the resource id at the selected list
        // position, then saves the whole table under currentArrayKey.
        Arrays.fill(YinxiaoSetActivity.currentIndexTable, index, index + 1, YinxiaoSetActivity.currentResIds[YinxiaoSetActivity.getSelectedPosition(
                                                                                                                                        activity)]);
        // 修改保存的标识
        SoundPresetStore.saveSoundIds(YinxiaoSetActivity.currentArrayKey,
                YinxiaoSetActivity.currentIndexTable, activity.getApplicationContext());
        activity.finish();
    }
}
