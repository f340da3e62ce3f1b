// Stand-in for the Kj ad SDK's reward video callbacks (see com.bravonor.adsdk.Tools.KjRewardVideoAD).
package com.bravonor.adsdk.Interface;

public interface RewardVideoADListener {
    void videoADClick();

    void videoADShow();

    void videoAdClose();

    void videoAdFailed(String s);

    void videoCached();

    void videoLoadSuccess();

    void videoPlayComplete();
}
