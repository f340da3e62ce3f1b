// Stand-in for Google Mobile Ads' AdView: no ad network is reachable here. By default every load
// answers "no fill" (onAdFailedToLoad); a test or a run sets AdView.fill to make it deliver
// (onAdLoaded). Answers are posted to the main looper, never given inside loadAd.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    /** Only a test or a run sets this: true makes every load deliver a banner. */
    public static boolean fill;
    /** The "no fill" error code. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public AdSize adSize;
    public String adUnitId;
    public AdListener adListener;
    public boolean destroyed;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(255, 193, 7));
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        final boolean delivers = fill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || adListener == null) {
                    return;
                }
                if (delivers) {
                    adListener.onAdLoaded();
                } else {
                    adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
