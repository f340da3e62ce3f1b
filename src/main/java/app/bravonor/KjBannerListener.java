/*
 * Handles the events of a KjBanner request. The delivered view is kept on the KjBanner and shown
 * across the full screen width when the SDK reports it shown; the container is emptied on close or
 * failure. Among these listeners, only the failure path increments AdConfig.countingCycle, which
 * limits how often the fallback runs.
 */
package app.bravonor;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.AdConfig;
import app.BannerLoader;
import app.AdFallbackHolder;
import app.AdFallbackListener;

import com.bravonor.adsdk.Interface.BannerAdListener;

public class KjBannerListener implements BannerAdListener {
    public final KjBanner banner;
    public final ViewGroup container;

    /*构造体*/
    public KjBannerListener(KjBanner banner, ViewGroup container) {
        this.banner = banner;
        this.container = container;
    }

    @Override
    public void AdView(View view) {
        Log.i("kjDEMO", "AdView");
        // onAdShow adds whatever view is stored here, so it relies on this callback having run
        // first.
        banner.bannerView = view;

        AdConfig.countingCycle = 0; //重置循环计数

    }

    @Override
    public void onAdClick() {
        Log.i("kjDEMO", "click");
    }

    @Override
    public void onAdClose() {
        Log.i("kjDEMO", "onAdClose");

        //添加空白控件
        ViewGroup.LayoutParams bannerLayoutParams = new ViewGroup.LayoutParams(banner.getScreenWidth(),
            KjBanner.dpToPx(banner.appContext, 7));
        View blank = new View(banner.appContext);
        container.addView(blank, bannerLayoutParams);
        container.removeAllViews();
        
    }

    @Override
    public void onAdShow() {
        Log.i("kjDEMO", "show");
        container.removeAllViews();

        //显示按照1920：300的比例,宽度等于屏幕宽度，自动计算高度
        int screenWidth = banner.getScreenWidth();
        // 1920 / 300 = 6.4; a screen 1080 px wide gives 168.75, rounded to 169 px.
        int height = Math.round(screenWidth / 6.4f);

        ViewGroup.LayoutParams bannerLayoutParams = new ViewGroup.LayoutParams(screenWidth, height);
        container.addView(banner.bannerView, bannerLayoutParams);
    }

    @Override
    public void onFailed(String s) {
        Log.i("kjDEMO", s);

        //失败添加空白控件
        ViewGroup.LayoutParams bannerLayoutParams = new ViewGroup.LayoutParams(banner.getScreenWidth(),
            KjBanner.dpToPx(banner.appContext, 7));
        View blank = new View(banner.appContext);
        container.addView(blank, bannerLayoutParams);
        container.removeAllViews();
        //如果循环计数小于最大次数，交给回调处理
        if (AdConfig.countingCycle < 4) {
            Log.v(banner.TAG, "Ad_getCountingCycle=" + AdConfig.countingCycle);
            if (null != banner.listener) {
                // The cast assumes the listener is an AdFallbackListener.
                AdFallbackHolder holder = ((AdFallbackListener)banner.listener).holder;
                BannerLoader.onKjBannerFailed(holder.loader, holder.container);
            }
        }

        // Runs on every failure, after the check. Starting from 0, failures at counts 0 to 3 reach
        // the fallback, and a fifth failure in a row, with no AdView reset between them, does not.
        AdConfig.countingCycle++;


    }
}
