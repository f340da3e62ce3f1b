/*
 * The launch screen chooses between the consent dialog and the splash ad by the saved consent
 * flag. On the splash path, it posts a timeout and requests the ad with a listener that wraps the
 * KjSplash. The SplashAdHandler set as that splash's listener moves on to MainActivity. onDestroy
 * removes the pending timeout.
 */
package com.telrevan.www.musicpad;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import app.bravonor.KjSplash;
import app.bravonor.KjSplashListener;
import app.ui.handlers.SplashAdHandler;
import app.ui.handlers.WelcomeAgreeListener;
import app.ui.handlers.WelcomeExitListener;

import com.bravonor.adsdk.Tools.KjSplashAD;
import com.suyanapps.musicpad.R;

/**
 * The launcher: the first start asks for privacy consent, later starts show the splash ad.
 */
public class WelcomeActivity extends Activity {
    /** The splash ends in MainActivity after this long even if the ad neither shows nor fails. */
    public static final long SPLASH_TIMEOUT_MS = 3000;

    /**
     * Stays null on the consent path, which is why onDestroy checks it before removing the
     * timeout.
     */
    public KjSplash splash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        if (MyApplication.settings.getBoolean("isHaveYinsi", false)) {
            splash = new KjSplash(this);
            splash.listener = new SplashAdHandler(this);
            // The timeout is posted before the ad is requested, so a request that never calls back
            // still ends the splash.
            splash.handler.postDelayed(splash.timeoutTask, SPLASH_TIMEOUT_MS);
            new KjSplashAD(this, findViewById(R.id.splash_container), new KjSplashListener(splash));
        } else {
            // Not cancelable, so neither back nor a touch outside closes it; only one of the two
            // buttons can.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.yinsi_title)
                    .setMessage(R.string.yinsi_notice)
                    .setCancelable(false)
                    .setPositiveButton("同意", new WelcomeAgreeListener(this))
                    .setNegativeButton("退出", new WelcomeExitListener(this))
                    .show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (splash != null) {
            // Without this, a timeout still pending after the screen is destroyed would run later
            // and start MainActivity again.
            splash.handler.removeCallbacks(splash.timeoutTask);
        }
    }
}
