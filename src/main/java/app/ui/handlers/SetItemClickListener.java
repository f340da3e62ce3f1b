/*
 * Routes taps on the settings list by row position. Position 0 shows the feedback dialog, 1 sends
 * the feedback email and 2 shows the ad notice dialog.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.telrevan.www.musicpad.SetActivity;
import com.telrevan.www.musicpad.YinsiActivity;

public class SetItemClickListener implements AdapterView.OnItemClickListener {

    public final SetActivity activity;

    public SetItemClickListener(SetActivity setActivity) {
        this.activity = setActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (position == 0) {
            SetActivity.callShowFeedbackDialog(activity);
        } else if (position == 1) {
            SetActivity.callSendFeedbackEmail(activity);
        } else if (position == 2) {
            SetActivity.callShowAdNoticeDialog(activity);
        } else {
            // 跳转到隐私页面
            Intent intent = new Intent(activity, YinsiActivity.class);
            // Every position above 2 lands here, so any extra row opens this privacy page.
            activity.startActivity(intent);
        }
    }
}
