// Stand-in for the Kj ad SDK's reward video: no ad network is reachable here. It loads when made
// and by default answers "no fill" (videoAdFailed); a test or a run sets KjRewardVideoAD.fill to
// make it deliver (videoLoadSuccess, videoCached; on show(): videoADShow, videoPlayComplete,
// videoAdClose). Answers are posted to the main looper.
package com.bravonor.adsdk.Tools;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bravonor.adsdk.Interface.RewardVideoADListener;

public class KjRewardVideoAD {
    /** Only a test or a run sets this: true makes every video load and play to its end. */
    public static boolean fill;

    public final RewardVideoADListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public KjRewardVideoAD(Context context, final RewardVideoADListener listener) {
        this.listener = listener;
        final boolean delivers = fill;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (delivers) {
                    listener.videoLoadSuccess();
                    listener.videoCached();
                } else {
                    listener.videoAdFailed("no fill");
                }
            }
        });
    }

    public void show() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.videoADShow();
                listener.videoPlayComplete();
                listener.videoAdClose();
            }
        });
    }
}
