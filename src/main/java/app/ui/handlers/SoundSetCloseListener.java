/*
 * Finishes the sound settings screen on click, the same as SoundSetBackListener.
 */
package app.ui.handlers;

import android.view.View;

import com.telrevan.www.musicpad.YinxiaoSetActivity;

public class SoundSetCloseListener implements View.OnClickListener {

    public final YinxiaoSetActivity activity;

    public SoundSetCloseListener(YinxiaoSetActivity yinxiaoSetActivity) {
        this.activity = yinxiaoSetActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
