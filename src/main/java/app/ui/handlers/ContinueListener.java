package app.ui.handlers;

import android.content.DialogInterface;

import app.bravonor.KjRewardVideo;

import com.bravonor.adsdk.Tools.KjRewardVideoAD;
import com.telrevan.www.musicpad.SetActivity;

/**
 * 继续 in the ad notice dialog: loads a reward video, which plays once it is cached.
 */
public class ContinueListener implements DialogInterface.OnClickListener {

    public final SetActivity activity;

    public ContinueListener(SetActivity setActivity) {
        this.activity = setActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        KjRewardVideo rewardVideo = new KjRewardVideo(activity);
        rewardVideo.rewardVideoAd = new KjRewardVideoAD(activity, rewardVideo.rewardVideoADListener);
    }
}
