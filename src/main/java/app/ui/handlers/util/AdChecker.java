package app.ui.handlers.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.telrevan.www.musicpad.MyApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Ad-free time bought with reward videos, read from the "save" preferences that KjRewardVideo
 * writes: 1 hour after the latest play when it is the first, 2 hours when it is the second, and
 * the rest of that day from the third on.
 */
public class AdChecker {

    public boolean isAdFree() {
        SharedPreferences prefs = MyApplication.instance.getSharedPreferences("save", Context.MODE_PRIVATE);
        String lastTime = prefs.getString("RewardVideoLastPlayLastTime", null);
        int plays = prefs.getInt("RewardVideoPlayJiShu", 0);
        if (lastTime == null || plays <= 0) {
            return false;
        }
        Date now = new Date(System.currentTimeMillis());
        if (plays >= 3) {
            return lastTime.startsWith(new SimpleDateFormat("yyyy-MM-dd").format(now));
        }
        try {
            Date lastPlay = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(lastTime);
            return now.getTime() < lastPlay.getTime() + plays * 60 * 60 * 1000L;
        } catch (ParseException e) {
            return false;
        }
    }
}
