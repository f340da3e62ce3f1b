// Stand-in for the Kj ad SDK's splash callbacks (see com.bravonor.adsdk.Tools.KjSplashAD).
package com.bravonor.adsdk.Interface;

public interface KjSplashAdListener {
    void onAdClick();

    void onAdDismiss();

    void onAdShow();

    void onFailed(String s);
}
