// Stand-in for the Kj ad SDK's banner callbacks (see com.bravonor.adsdk.Tools.Banner).
package com.bravonor.adsdk.Interface;

import android.view.View;

public interface BannerAdListener {
    void AdView(View view);

    void onAdClick();

    void onAdClose();

    void onAdShow();

    void onFailed(String s);
}
