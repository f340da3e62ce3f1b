// Stand-in for Google Mobile Ads' AdSize: widths in dp; BANNER is 320 wide (its height, 50, is set by its users).
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320);

    private final int width;

    public AdSize(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }
}
