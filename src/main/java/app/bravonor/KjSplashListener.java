/*
 * Maps splash SDK events onto KjSplash. Dismiss and failure both end the splash, while a shown ad
 * only cancels the pending timeout, so the splash then ends on dismiss.
 */
package app.bravonor;

import android.util.Log;

import com.bravonor.adsdk.Interface.KjSplashAdListener;

public class KjSplashListener implements KjSplashAdListener{
    public final KjSplash splash;

    public KjSplashListener(KjSplash splash) {
        this.splash = splash;
    }

    @Override
    public void onAdClick() {
        Log.i(splash.TAG, "click");
    }

    @Override
    public void onAdDismiss() {
        Log.i(splash.TAG, "dismiss");
        KjSplash.finishSplash(splash);
    }

    @Override
    public void onAdShow() {
        Log.i(splash.TAG, "show");
        Log.i(splash.TAG, "网络差end");
        // Removal only matches a task that was posted on this same handler.
        splash.handler.removeCallbacks(splash.timeoutTask); //取消超时跳转计划任务

    }

    @Override
    public void onFailed(String s) {
        Log.i(splash.TAG, s);
        KjSplash.finishSplash(splash);

    }
}
