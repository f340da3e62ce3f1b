package app;

import app.admob.AdMobBanner;
import app.bravonor.KjBanner;

/**
 * The listener of both banners: their failure callbacks read its holder to hand over.
 */
public class AdFallbackListener implements AdMobBanner.AdMobBannerCallback, KjBanner.KjBannerCallback {
    public final AdFallbackHolder holder;

    public AdFallbackListener(AdFallbackHolder holder) {
        this.holder = holder;
    }
}
