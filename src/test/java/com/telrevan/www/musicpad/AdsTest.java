/*
 * Robolectric tests of the splash flow, ad-free time bought with reward videos, and banners that
 * fall back between networks. Static fill switches decide whether each network returns an ad; they
 * are reset after every test, so each test starts with no fill and with countingCycle at zero.
 * Helpers move the main looper's clock forward, build SetActivity to read its banner slot, and
 * write the same play count and time that AdChecker reads.
 */
package com.telrevan.www.musicpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.AdConfig;
import app.admob.AdMobBanner;
import app.bravonor.KjRewardVideo;
import app.ui.handlers.util.AdChecker;

import com.bravonor.adsdk.Tools.Banner;
import com.bravonor.adsdk.Tools.KjRewardVideoAD;
import com.bravonor.adsdk.Tools.KjSplashAD;
import com.google.android.gms.ads.AdView;
import com.suyanapps.musicpad.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import stats.RewardVideoStats;

/** The splash, ad-free time from reward videos, and banners with fallback. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * One hour in milliseconds, kept as a long so that products such as 25 * HOUR do not overflow.
     */
    private static final long HOUR = 60 * 60 * 1000L;

    @Before
    public void noFill() {
        StartApp.host();
        // countingCycle is a static field and can carry over between tests, so each test sets it
        // to zero before it starts.
        AdConfig.countingCycle = 0;
    }

    @After
    public void resetSwitches() {
        // Turning every fill switch off again means that a test which turned one on cannot leave
        // it on for the next test.
        AdView.fill = false;
        Banner.fill = false;
        KjRewardVideoAD.fill = false;
        KjSplashAD.fill = false;
    }

    /**
     * Moves the main looper's clock forward and runs the tasks that fall due in that span, such as
     * ad callbacks and the splash timeout.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static ViewGroup settingsBanner() {
        // setup runs the whole start of the activity, including onPostCreate, where the banner
        // load begins; the short idle lets its callbacks run.
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        idle(50);
        return settings.findViewById(R.id.Banner_setActivity);
    }

    private static void plays(int count, long millisAgo) {
        // The format drops milliseconds, so the stored time is the given offset rounded down to a
        // whole second.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - millisAgo));
        playsAt(count, time);
    }

    private static void playsAt(int count, String time) {
        // Writes the keys that AdChecker reads, in the same "save" file.
        RuntimeEnvironment.getApplication().getSharedPreferences("save", Context.MODE_PRIVATE).edit()
                .putString("RewardVideoLastPlayLastTime", time).putInt("RewardVideoPlayJiShu", count).commit();
    }

    // Banners

    @Test
    public void unfilledBannersHandOverUntilTheCycleLimitAndLeaveTheContainerEmpty() {
        ViewGroup banner = settingsBanner();
        // With no fill, AdMob and Kj fail in turn until the Kj failures reach 4: AdMob, Kj 1,
        // AdMob, Kj 2 ... Kj 4, and then no further hand-over happens.
        assertEquals(4, AdConfig.countingCycle);
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void aFilledBannerStandsInTheContainerAtItsListenersSize() {
        // Starting at 2, the first AdMob banner fills at once and resets the count to 0, as
        // checked below.
        AdConfig.countingCycle = 2;
        AdView.fill = true;
        ViewGroup banner = settingsBanner();
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // The AdView is set to 50 dp high, converted to pixels with the helper of the banner
        // class.
        assertEquals(AdMobBanner.dpToPx(banner.getContext(), 50), banner.getChildAt(0).getLayoutParams().height);
        assertEquals(0, AdConfig.countingCycle);

        AdView.fill = false;
        Banner.fill = true;
        // AdMob fails first, because its fill is off; the hand-over reaches Kj, which fills and
        // resets the count from 3 to 0.
        AdConfig.countingCycle = 3;
        banner = settingsBanner();
        View kj = banner.getChildAt(0);
        assertEquals(1, banner.getChildCount());
        // The Kj banner is 6.4 times as wide as it is high; for example, 720 px wide gives
        // round(112.5) = 113 px high.
        assertEquals(Math.round(kj.getLayoutParams().width / 6.4f), kj.getLayoutParams().height);
        assertEquals(0, AdConfig.countingCycle);
    }

    @Test
    public void theFallbackStopsAtTheCycleLimit() {
        Banner.fill = true;
        // At the limit, the failed AdMob banner hands over to nothing, so Kj never loads even
        // though its fill is on.
        AdConfig.countingCycle = 4;
        ViewGroup banner = settingsBanner();
        assertEquals(0, banner.getChildCount());
        assertEquals(4, AdConfig.countingCycle);
    }

    // The splash

    private WelcomeActivity laterStart() {
        // With consent already stored, the splash path runs, so no dialog may appear.
        MyApplication.settings.putBoolean("isHaveYinsi", true);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        return welcome;
    }

    private static void assertOpensMainOnce(WelcomeActivity welcome) {
        // getNextStartedActivity takes the started intent off the shadow's record, so a second
        // start would show up as a new intent below.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        // Twice the timeout covers the pending timeout; no second start proves the splash ended
        // only once.
        idle(WelcomeActivity.SPLASH_TIMEOUT_MS * 2);
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void aFailedSplashEndsInMainOnce() {
        WelcomeActivity welcome = laterStart();
        // With no fill, the splash fails during this short idle, well before the 3 s timeout.
        idle(10);
        assertOpensMainOnce(welcome);
    }

    @Test
    public void aShownSplashEndsInMainOnceWhenDismissed() {
        KjSplashAD.fill = true;
        WelcomeActivity welcome = laterStart();
        idle(10);
        // A shown ad leaves two views in the splash container.
        assertEquals(2, ((ViewGroup) welcome.findViewById(R.id.splash_container)).getChildCount());
        // Showing the ad removes the pending timeout, so only the dismissal ends the splash.
        assertFalse(welcome.splash.handler.hasCallbacks(welcome.splash.timeoutTask));
        assertOpensMainOnce(welcome);
    }

    @Test
    public void aTimedOutSplashEndsInMainOnceAndTheTimeoutGoesWithTheScreen() {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class);
        MyApplication.settings.putBoolean("isHaveYinsi", true);
        WelcomeActivity welcome = controller.setup().get();
        assertTrue(welcome.splash.handler.hasCallbacks(welcome.splash.timeoutTask));
        // Runs the timeout at once instead of waiting 3 s on the looper clock.
        welcome.splash.timeoutTask.run();
        assertOpensMainOnce(welcome);
        // Destroying the screen runs onDestroy, which removes the posted timeout from the handler.
        controller.destroy();
        assertFalse(welcome.splash.handler.hasCallbacks(welcome.splash.timeoutTask));
    }

    // Ad-free time

    private static void watchVideo(SetActivity settings) {
        ListView list = settings.findViewById(R.id.listView_fragmentsetting);
        // Item 2 of the settings list opens the ad notice dialog, and its positive button asks for
        // a reward video.
        list.performItemClick(list.getChildAt(2), 2, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(50);
    }

    @Test
    public void rewardVideosBuyAdFreeTime() {
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        idle(50);
        int attempts = RewardVideoStats.attempts;
        watchVideo(settings);
        // With no fill, the video fails with a toast, the attempt is still counted, and no ad-free
        // time is granted.
        assertEquals("获取视频失败", ShadowToast.getTextOfLatestToast());
        assertEquals(attempts + 1, RewardVideoStats.attempts);
        assertFalse(new AdChecker().isAdFree());

        KjRewardVideoAD.fill = true;
        // Four filled plays in a row: the first gives 1 hour, the second 2 hours, the third the
        // rest of the day, and the fourth only thanks the user; each leaves ad-free time running.
        String[] toasts = {"成功去广告1小时", "成功去广告2小时", "今日已免广告", "感谢您的支持"};
        for (String toast : toasts) {
            watchVideo(settings);
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
            assertTrue(new AdChecker().isAdFree());
        }
        // One failed attempt plus four shown videos gives five.
        assertEquals(attempts + 5, RewardVideoStats.attempts);

        AdView.fill = true;
        // During ad-free time the banner slot stays empty even with AdMob fill turned on, because
        // getBannerContainer returns null.
        assertEquals(0, settingsBanner().getChildCount());
    }

    @Test
    public void adFreeWindows() {
        AdChecker checker = new AdChecker();
        // With nothing stored, there is no ad-free time.
        assertFalse(checker.isAdFree());
        // One minute before the one-hour window ends counts as ad-free; one minute after it does
        // not.
        plays(1, HOUR - 60_000);
        assertTrue(checker.isAdFree());
        plays(1, HOUR + 60_000);
        assertFalse(checker.isAdFree());
        // Two plays double the window, so the same check is made at two hours.
        plays(2, 2 * HOUR - 60_000);
        assertTrue(checker.isAdFree());
        plays(2, 2 * HOUR + 60_000);
        assertFalse(checker.isAdFree());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // From three plays on only the date part is compared: midnight today counts, and the last
        // second of yesterday does not.
        playsAt(3, today + " 00:00:00");
        assertTrue(checker.isAdFree());
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 24 * HOUR));
        playsAt(3, yesterday + " 23:59:59");
        assertFalse(checker.isAdFree());
    }

    @Test
    public void thePlayCountStartsAgainAfter24Hours() {
        SharedPreferences save = RuntimeEnvironment.getApplication().getSharedPreferences("save", Context.MODE_PRIVATE);
        KjRewardVideo video = new KjRewardVideo(RuntimeEnvironment.getApplication());
        // A play 23 hours after the last one still adds to the count, which goes from 2 to 3.
        plays(2, 23 * HOUR);
        video.recordPlayAndShowToast();
        assertEquals(3, save.getInt("RewardVideoPlayJiShu", 0));
        // 25 hours after the last play the count starts again at 1, and the toast is again the one
        // for 1 hour.
        plays(3, 25 * HOUR);
        video.recordPlayAndShowToast();
        assertEquals(1, save.getInt("RewardVideoPlayJiShu", 0));
        assertEquals("成功去广告1小时", ShadowToast.getTextOfLatestToast());
    }
}
