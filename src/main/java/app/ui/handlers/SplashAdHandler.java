package app.ui.handlers;

import android.content.Intent;

import app.bravonor.KjSplash;

import com.telrevan.www.musicpad.MainActivity;
import com.telrevan.www.musicpad.WelcomeActivity;

/**
 * Ends the splash: opens MainActivity and closes the welcome screen, once, whichever of dismissal,
 * failure or timeout comes first.
 */
public class SplashAdHandler implements KjSplash.KjSplashCallback {

    public final WelcomeActivity activity;

    public SplashAdHandler(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    public void onSplashFinished() {
        if (activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
