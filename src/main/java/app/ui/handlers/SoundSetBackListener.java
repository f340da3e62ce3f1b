/*
 * Finishes the sound settings screen on click.
 */
package app.ui.handlers;

import android.view.View;

import com.telrevan.www.musicpad.YinxiaoSetActivity;

public class SoundSetBackListener implements View.OnClickListener {

    public final YinxiaoSetActivity activity;

    public SoundSetBackListener(YinxiaoSetActivity yinxiaoSetActivity) {
        this.activity = yinxiaoSetActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
