/*
 * Builds a banner ad view, starts its load and places it in a caller's container, while
 * AdMobBannerListener handles the result: it re-lays out the view on success or hands the failure
 * on to a fallback. adUnitId is static and shared by every instance, so it has to be set before
 * loadAd runs.
 */
package app.admob;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Google AD Banner
 */
public class AdMobBanner {

    public static String adUnitId;
    public String TAG = "admobDEMO";
    public Context appContext;
    public AdView adView;
    /**
     * When set, this must be an AdFallbackListener, because the failure path casts it.
     */
    public AdMobBannerCallback listener;


    public AdMobBanner(Context c) {
        this.appContext = c;
    }





    /*DP转像素*/
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive input: 7 dp at
        // density 2.625 is 18.375 px, plus 0.5 gives 18.875, cast to 18.
        return (int) (dp * scale + 0.5f);
    }

    /*获取宽度*/
    public final int getScreenWidth() {
        WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }


    /*加载广告*/
    public void loadAd(ViewGroup container) {
        // A screen-wide placeholder size, 7 dp tall; onAdLoaded later re-adds the view at the full
        // banner size.
        ViewGroup.LayoutParams bannerLayoutParams = new ViewGroup.LayoutParams(getScreenWidth(), dpToPx(appContext, 7));
        container.removeAllViews();

        if (null != adView) {
            adView.destroy();
        }

        // 创建adView.
        adView = new AdView(appContext);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);


        // Create an ad request.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        AdRequest adRequest = adRequestBuilder.build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        //容器添加 view 图层
        container.addView(adView, bannerLayoutParams);


        adView.setAdListener(new AdMobBannerListener(this, container));
    }




    public interface AdMobBannerCallback {

    }
}
