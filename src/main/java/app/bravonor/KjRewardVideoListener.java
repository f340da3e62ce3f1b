/*
 * Receives reward-video SDK events for a KjRewardVideo. A cached video is shown at once, and a
 * finished play is recorded through recordPlayAndShowToast. A shown video and a failed video each
 * count as one attempt in RewardVideoStats.
 */
package app.bravonor;

import android.util.Log;
import android.widget.Toast;

import stats.RewardVideoStats;

import com.bravonor.adsdk.Interface.RewardVideoADListener;

public class KjRewardVideoListener implements RewardVideoADListener{

    public final KjRewardVideo rewardVideo;

    public KjRewardVideoListener(KjRewardVideo rewardVideo) {
        this.rewardVideo = rewardVideo;
    }



    @Override
    public void videoADClick() {
        Log.i(rewardVideo.TAG, "激励视频被点击");
    }

    @Override
    public void videoADShow() {
        Log.i(rewardVideo.TAG, "激励视频展示");
        RewardVideoStats.onRewardVideoAttempt(); //激励视频展示成功
    }

    @Override
    public void videoAdClose() {
        Log.i(rewardVideo.TAG, "激励视频关闭");
    }

    @Override
    public void videoAdFailed(String s) {
        Log.i(rewardVideo.TAG, "激励视频错误：" + s);
        // Failures are counted as attempts just as successful shows are.
        RewardVideoStats.onRewardVideoAttempt(); //激励视频展示失败
        Toast.makeText(rewardVideo.appContext, "获取视频失败", Toast.LENGTH_LONG).show();

    }

    @Override
    public void videoCached() {
        Log.i(rewardVideo.TAG, "激励视频缓存完成");
        // Depends on rewardVideo.rewardVideoAd being assigned before caching completes; if the
        // field is null, this call throws.
        rewardVideo.rewardVideoAd.show();//展示激励视频


    }

    @Override
    public void videoLoadSuccess() {
        Log.i(rewardVideo.TAG, "激励视频加载成功");
    }

    @Override
    public void videoPlayComplete() {
        Log.i(rewardVideo.TAG, "激励视频播放完成");
        rewardVideo.recordPlayAndShowToast();
    }
}
