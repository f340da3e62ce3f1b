/*
 * Receives the bound service's binder and stores it on MainActivity, so pad handlers can reach it
 * through getBackgroundBinder.
 */
package app.ui.handlers;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.telrevan.www.musicpad.BackGroupService;
import com.telrevan.www.musicpad.MainActivity;

public class MusicServiceConnection implements ServiceConnection {

    public final MainActivity activity;

    public MusicServiceConnection(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The cast requires the service to return a BackgroundBinder; any other binder throws
        // ClassCastException here.
        MainActivity.setBackgroundBinder(activity, (BackGroupService.BackgroundBinder) iBinder);
    }

    /**
     * Disconnection leaves the stored binder as it was.
     */
    @Override
    public void onServiceDisconnected(ComponentName componentName) {

    }
}
