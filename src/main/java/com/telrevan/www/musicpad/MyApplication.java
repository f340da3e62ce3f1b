/*
 * Sets up process-wide state when the app starts, before any screen runs. The static instance and
 * settings become usable from here on, and the ad unit ids of both banner networks are set before
 * any banner loads.
 */
package com.telrevan.www.musicpad;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.admob.AdMobBanner;
import app.bravonor.KjBanner;

public class MyApplication extends Application {
    public static MyApplication instance;
    public static Settings settings;

    @Override
    public void onCreate() {
        super.onCreate();
        // Gives code outside activities a Context, for example AdChecker reading the "save"
        // preferences.
        instance = this;
        // WelcomeActivity reads the consent flag through this object on every launch, so it has to
        // exist before the first activity.
        settings = new Settings(getSharedPreferences("settings", Context.MODE_PRIVATE));
        AdMobBanner.adUnitId = "ca-app-pub-musicpad/banner";
        KjBanner.adUnitId = "kj-musicpad-banner";
    }

    /**
     * The app's own settings; every put is saved at once.
     */
    public static class Settings {
        public final SharedPreferences prefs;

        public Settings(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public void putBoolean(String key, boolean value) {
            // commit writes on the calling thread and blocks it until the write is done; a read
            // right after a put sees the new value.
            prefs.edit().putBoolean(key, value).commit();
        }

        public boolean getBoolean(String key, boolean defValue) {
            return prefs.getBoolean(key, defValue);
        }
    }
}
