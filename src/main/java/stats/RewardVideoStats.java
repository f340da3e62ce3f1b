package stats;

/**
 * Counts reward video attempts: every show and every failure.
 */
public class RewardVideoStats {
    public static int attempts = 0;

    public static void onRewardVideoAttempt() {
        attempts++;
    }
}
