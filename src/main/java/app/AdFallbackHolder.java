package app;

import android.view.ViewGroup;

/**
 * The loader and container that a failed banner hands over to the other network.
 */
public class AdFallbackHolder {
    public final BannerLoader loader;
    public final ViewGroup container;

    public AdFallbackHolder(BannerLoader loader, ViewGroup container) {
        this.loader = loader;
        this.container = container;
    }
}
