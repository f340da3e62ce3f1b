/*
 * Holds the state for a splash ad: a handler and a timeout task that end the splash if no ad
 * appears, and finishSplash, which notifies the listener. The listener must be a SplashAdHandler,
 * since finishSplash casts it.
 */
package app.bravonor;

import android.content.Context;
import android.os.Handler;

import app.ui.handlers.SplashAdHandler;

//开屏广告
public class KjSplash {

    public String TAG = "kjDEMO_splah";
    public Context appContext;
    public KjSplashCallback listener;
    public Handler handler = new Handler();
    public Runnable timeoutTask = new KjSplashTimeoutTask(this);

    public KjSplash(Context c) {
        this.appContext = c;

    }


    public static void finishSplash(KjSplash splash) {
        if (null != splash.listener) {
            ((SplashAdHandler)splash.listener).onSplashFinished();
        }
    }

    public interface KjSplashCallback {

    }
}
