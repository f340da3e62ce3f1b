package app;

/**
 * Shared banner state: countingCycle counts failed Kj banners since the last banner that loaded,
 * and the fallback between the two networks runs only while it is under 4.
 */
public class AdConfig {
    public static int countingCycle = 0;
}
