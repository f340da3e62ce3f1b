/*
 * Sends the user to this app's store page when the view is clicked.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.telrevan.www.musicpad.SetActivity;

/**
 * Opens the app's page in the store app, or toasts where no store app is installed.
 */
public class RatingListener implements View.OnClickListener {

    public final SetActivity activity;

    public RatingListener(SetActivity setActivity) {
        this.activity = setActivity;
    }

    @Override
    public void onClick(View view) {
        // The id is taken from the running package, so the link always matches the installed
        // build.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "您没有安装应用市场", Toast.LENGTH_SHORT).show();
        }
    }
}
