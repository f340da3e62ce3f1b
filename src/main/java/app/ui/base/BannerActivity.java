package app.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import app.BannerLoader;

/**
 * A screen with a banner: once it is made, its container gets a banner unless
 * getBannerContainer() returns null (no slot, or ad-free time).
 */
public abstract class BannerActivity extends Activity {

    public abstract ViewGroup getBannerContainer();

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ViewGroup container = getBannerContainer();
        if (container != null) {
            new BannerLoader(this).loadAdMob(container);
        }
    }
}
