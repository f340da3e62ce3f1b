/*
 * Starts a banner request from a second ad SDK for a given container; the SDK reports back to a
 * KjBannerListener, which stores the delivered view, shows it or falls back. adUnitId is static
 * and must be set before loadBanner.
 */
package app.bravonor;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bravonor.adsdk.Tools.Banner;

public class KjBanner {

    public static String adUnitId;
    public String TAG = "kjDEMO";
    public Context appContext;
    public View bannerView;
    public Banner banner;
    public KjBannerCallback listener;


    public KjBanner(Context c) {
        this.appContext = c;
    }

    /*DP转像素*/
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /*获取宽度*/
    public final int getScreenWidth() {

        WindowManager wm = (WindowManager)appContext.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }
    
    /*加载广告*/
    public void loadBanner(ViewGroup container) {
        //先添加空白控制
        ViewGroup.LayoutParams bannerLayoutParams = new ViewGroup.LayoutParams(getScreenWidth(), dpToPx(appContext, 7));
        View blank = new View(appContext);
        container.addView(blank, bannerLayoutParams);
        // The container ends up with no views, so nothing from an earlier banner stays on screen
        // while the new one loads.
        container.removeAllViews();
        if (banner != null) {
            banner = null;
        }

        //初始化横幅广告
        banner = new Banner((Activity)appContext, adUnitId, new KjBannerListener(this, container));

    }


    public interface KjBannerCallback {

    }
}
