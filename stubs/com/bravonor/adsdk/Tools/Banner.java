// Stand-in for the Kj ad SDK's banner: no ad network is reachable here. It loads when made and by
// default answers "no fill" (onFailed); a test or a run sets Banner.fill to make it deliver
// (AdView with the banner's view, then onAdShow). Answers are posted to the main looper.
package com.bravonor.adsdk.Tools;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bravonor.adsdk.Interface.BannerAdListener;

public class Banner {
    /** Only a test or a run sets this: true makes every banner deliver. */
    public static boolean fill;

    public Banner(final Activity activity, String adUnitId, final BannerAdListener listener) {
        final boolean delivers = fill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (delivers) {
                    View view = new View(activity);
                    view.setBackgroundColor(Color.rgb(3, 169, 244));
                    listener.AdView(view);
                    listener.onAdShow();
                } else {
                    listener.onFailed("no fill");
                }
            }
        });
    }
}
