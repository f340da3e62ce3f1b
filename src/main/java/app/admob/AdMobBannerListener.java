/*
 * Reacts to the load result of an AdMobBanner. On success it re-adds the banner view at full
 * banner size and resets the shared AdConfig.countingCycle. On failure it empties the container
 * and, while that counter is below 4, asks BannerLoader to try the fallback through the holder
 * carried by the banner's listener. The other callbacks only log.
 */
package app.admob;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.AdConfig;
import app.AdFallbackHolder;
import app.AdFallbackListener;
import app.BannerLoader;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

/**
 * Google AD Banner callback
 */
public class AdMobBannerListener extends AdListener {
    public final AdMobBanner banner;
    public final ViewGroup container;

    /*构造体*/
    public AdMobBannerListener(AdMobBanner banner, ViewGroup container) {
        this.banner = banner;
        this.container = container;
    }


    @Override
    public void onAdClicked() {
        Log.v(banner.TAG, "onAdClicked");


    }

    @Override
    public void onAdClosed() {

        Log.v(banner.TAG, "onAdClosed");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.v(banner.TAG, "errorCode" + errorCode);


        //失败添加空白控件
        ViewGroup.LayoutParams bannerLayoutParams = new ViewGroup.LayoutParams(banner.getScreenWidth(), AdMobBanner
            .dpToPx(banner.appContext, 7));
        View blank = new View(banner.appContext);
        container.addView(blank, bannerLayoutParams);
        container.removeAllViews();

        //如果循环计数小于最大次数，交给回调处理
        if (AdConfig.countingCycle < 4) {
            Log.v(banner.TAG, "Ad_getCountingCycle=" + AdConfig.countingCycle);
            if (null != banner.listener) {
                // banner.listener must be an AdFallbackListener or this cast throws; this path
                // reads countingCycle but never increments it.
                AdFallbackHolder holder = ((AdFallbackListener)banner.listener).holder;
                BannerLoader.onAdMobBannerFailed(holder.loader, holder.container);
            }
        }

    }

    @Override
    public void onAdLeftApplication() {
        Log.v(banner.TAG, "onAdLeftApplication");
    }

    @Override
    public void onAdLoaded() {
        Log.v(banner.TAG, "onAdLoaded");

        // adView was already added in loadAd, so it is detached here first; adding a view that
        // still has a parent throws.
        container.removeAllViews();
        // 320 by 50 dp converted to pixels, for example 640 by 100 at density 2.0.
        ViewGroup.LayoutParams bannerLayoutParams = new ViewGroup.LayoutParams(AdMobBanner.dpToPx(banner.appContext,
            AdSize.BANNER.getWidth()), AdMobBanner.dpToPx(banner.appContext, 50));
        container.addView(banner.adView, bannerLayoutParams);

        AdConfig.countingCycle = 0; //广告成功显示后，重置循环计数

    }

    @Override
    public void onAdOpened() {
        Log.v(banner.TAG, "onAdOpened");
    }

}
