/*
 * Runnable that ends the splash through KjSplash.finishSplash when the ad has not shown in time.
 */
package app.bravonor;

import android.util.Log;

public class KjSplashTimeoutTask implements Runnable{

    public final KjSplash splash;

    public KjSplashTimeoutTask(KjSplash splash) {
        this.splash = splash;
    }
    

    @Override
    public void run() {  //超时时调用
        Log.i(splash.TAG, "网络差next");
        KjSplash.finishSplash(splash);
    }
}
