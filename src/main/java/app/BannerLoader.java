/*
 * Starts a banner of one network in a given container and lets a failure retry the same container
 * on the other network. Each load builds a new banner with a fresh listener whose holder carries
 * this loader and the container, and the failure callbacks pass these to the static hand-over
 * methods.
 */
package app;

import android.app.Activity;
import android.view.ViewGroup;

import app.admob.AdMobBanner;
import app.bravonor.KjBanner;

/**
 * Loads a banner of one network into a container; a failed one hands over to the other network.
 */
public class BannerLoader {
    public final Activity activity;

    public BannerLoader(Activity activity) {
        this.activity = activity;
    }

    public void loadAdMob(ViewGroup container) {
        AdMobBanner banner = new AdMobBanner(activity);
        banner.listener = new AdFallbackListener(new AdFallbackHolder(this, container));
        banner.loadAd(container);
    }

    public void loadKj(ViewGroup container) {
        KjBanner banner = new KjBanner(activity);
        banner.listener = new AdFallbackListener(new AdFallbackHolder(this, container));
        banner.loadBanner(container);
    }

    /**
     * Keeps the same loader and container, so the retry lands in the slot that failed.
     */
    public static void onAdMobBannerFailed(BannerLoader loader, ViewGroup container) {
        loader.loadKj(container);
    }

    public static void onKjBannerFailed(BannerLoader loader, ViewGroup container) {
        loader.loadAdMob(container);
    }
}
