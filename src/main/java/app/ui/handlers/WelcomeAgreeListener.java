/*
 * When the privacy dialog's agree button is pressed, stores isHaveYinsi as true in the app
 * settings. It then opens MainActivity and finishes the welcome screen, so Back does not return to
 * it.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.telrevan.www.musicpad.MainActivity;
import com.telrevan.www.musicpad.MyApplication;
import com.telrevan.www.musicpad.WelcomeActivity;

public class WelcomeAgreeListener implements DialogInterface.OnClickListener {

    public final WelcomeActivity activity;

    public WelcomeAgreeListener(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // 保存同意隐私政策会，主页面的已弹窗告知状态
        MyApplication.settings.putBoolean("isHaveYinsi", true);
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
