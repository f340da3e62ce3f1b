/*
 * Tracks reward-video plays in the private SharedPreferences file "save" and shows a toast after
 * each completed play. KjRewardVideoListener drives it: it shows rewardVideoAd once the video is
 * cached and calls recordPlayAndShowToast when playback completes. rewardVideoAd is not assigned
 * here, so it must be set before the cached callback arrives.
 */
package app.bravonor;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.bravonor.adsdk.Interface.RewardVideoADListener;
import com.bravonor.adsdk.Tools.KjRewardVideoAD;

import java.text.SimpleDateFormat;
import java.util.Date;

public class KjRewardVideo {

    public String TAG = "kjDEMO_RewardVideo";
    public Context appContext;

    /**
     * Built during field initialisation with this instance, so the listener refers back to the
     * object that owns it.
     */
    public RewardVideoADListener rewardVideoADListener = new KjRewardVideoListener(this);
    public KjRewardVideoAD rewardVideoAd;
    public SharedPreferences  prefs;

    public KjRewardVideo(Context c) {
        this.appContext = c;
        prefs = appContext.getSharedPreferences("save", Context.MODE_PRIVATE);

    }




    /*紀錄播放次數，並顯示 toast*/
    public final void recordPlayAndShowToast() {
        //判斷是否為當日第一次播放
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentTime = sdf.format(new Date(System.currentTimeMillis()));
        boolean samePeriod = false;

        try {
            String lastTime = getPref("RewardVideoLastPlayLastTime", "2008-08-08 00:00:00");
            Log.v(TAG, "lastTime=" + lastTime + "  currentTime=" + currentTime);
            Date lastDate = sdf.parse(lastTime); //上次時間
            Date currentDate = sdf.parse(currentTime); //現在時間
            //毫秒ms
            long diff = currentDate.getTime() - lastDate.getTime();
            // Integer division truncates, so any gap under 24 hours gives 0. A last play at 10:00
            // and a current time of 09:00 the next day are 23 hours apart, which counts as the
            // same period. Each play rewrites the stored time, so plays less than a day apart keep
            // adding to the count.
            long days = diff / (1000 * 60 * 60 * 24);
            Log.v(TAG, "" + days);
            // samePeriod is true only when less than 24 hours have passed since the last play.
            samePeriod = days <= 0;

        } catch (Exception e) {
            // If parsing fails, samePeriod stays false, so the count resets to 1.
            e.printStackTrace();

        }

        if (!samePeriod) {//如果【上次時間】已經昨天前（samePeriod為false），或第一次造訪，那麼紀錄這次播放並重置攝取次數
            String nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
            prefs.edit().putString("RewardVideoLastPlayLastTime", nowTime).commit();
            prefs.edit().putInt("RewardVideoPlayJiShu", 1).commit();   //第一次播放

        } else {//否則（else）儲存當前瀏覽時間，並累加數據
            String nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())); //取得 年月日
            prefs.edit().putString("RewardVideoLastPlayLastTime", nowTime).commit();  //本次進入作為"上次訪問"
            // A missing key reads as 0, so the increment below yields 1.
            int playCount = prefs.getInt("RewardVideoPlayJiShu", 0); //讀取目前的播放次數
            prefs.edit().putInt("RewardVideoPlayJiShu", ++playCount).commit();   //儲存更新作為"播放過
        }

        // Read back after the commit calls above, which write synchronously. A count below 3 shows
        // a message that includes the count, exactly 3 shows one message, and above 3 shows
        // another.
        int playCount = prefs.getInt("RewardVideoPlayJiShu", 0);

        //toast通知
        if (playCount < 3) {
            Toast.makeText(appContext, "成功去广告" + playCount + "小时", Toast.LENGTH_LONG).show();
        } else if (playCount == 3) {
            Toast.makeText(appContext, "今日已免广告", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(appContext, "感谢您的支持", Toast.LENGTH_LONG).show();

        }

    }

    /*读取 SharedPreferences*/
    public String getPref(String pref, String value) {
        return prefs.getString(pref, value);
    }
}
