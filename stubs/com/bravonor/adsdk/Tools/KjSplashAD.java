// Stand-in for the Kj ad SDK's splash: no ad network is reachable here. It loads when made and by
// default answers "no fill" (onFailed); a test or a run sets KjSplashAD.fill to make it deliver
// (a view in the container and onAdShow, then onAdDismiss). Answers are posted to the main looper.
package com.bravonor.adsdk.Tools;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bravonor.adsdk.Interface.KjSplashAdListener;

public class KjSplashAD {
    /** Only a test or a run sets this: true makes the splash show, then dismiss. */
    public static boolean fill;

    public KjSplashAD(final Activity activity, final ViewGroup container, final KjSplashAdListener listener) {
        final boolean delivers = fill;
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!delivers) {
                    listener.onFailed("no fill");
                    return;
                }
                View view = new View(activity);
                view.setBackgroundColor(Color.rgb(3, 169, 244));
                container.addView(view);
                listener.onAdShow();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdDismiss();
                    }
                });
            }
        });
    }
}
