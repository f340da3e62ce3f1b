/*
 * Serves the other tests through host, and as a runnable test it also launches the app's launcher
 * activity and shows its first screen. host creates one BackGroupService and hands its binder to
 * every bindService call for that component, gives each MediaPlayer source a fixed length and
 * mounts storage. start resolves the launcher from the manifest and lets posted work run. It then
 * prints the visible text of the screen and of any showing dialog, and draws both into a PNG.
 */
package com.telrevan.www.musicpad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start under Robolectric (mvn test -Dtest=StartApp): runs the launcher that the
 * manifest names, prints what the screen shows and saves it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * What Android does and Robolectric leaves to its caller: bindService reaches the real
     * BackGroupService, MediaPlayer plays any source (one second long), external storage is mounted.
     */
    public static BackGroupService host() {
        Application app = RuntimeEnvironment.getApplication();
        // setupService creates the service and runs its onCreate, so the binder below comes from a
        // live instance.
        BackGroupService service = Robolectric.setupService(BackGroupService.class);
        // Any bindService call for this component now receives this one binder, so activities
        // built later all talk to the same service object.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BackGroupService.class),
                service.onBind(null));
        // MediaInfo(1000, 0) gives every source a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        return service;
    }

    @Test
    public void start() throws Exception {
        host();
        Application app = RuntimeEnvironment.getApplication();
        // The launcher is resolved from the manifest and loaded by name, so the test follows
        // whatever activity the manifest marks as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Idling runs work the activity posted during setup, such as a dialog it shows after
        // creating, before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        print(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is considered, and only while it is showing.
        View dialogView = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (dialogView != null) {
            System.out.println("Dialog over it:");
            print(dialogView);
        }

        // NATIVE graphics mode makes draw render real pixels into this bitmap, sized to the
        // window's decor view.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialogView != null) {
            // The dialog is centred by shifting the canvas by half the size difference; for
            // example, a 480 px screen with a 400 px dialog shifts it 40 px.
            canvas.translate((screen.getWidth() - dialogView.getWidth()) / 2f, (screen.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        // The path is relative to the working directory, and FileOutputStream fails if target does
        // not exist there.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    /**
     * print walks the tree depth first and skips any view that isn't VISIBLE together with all its
     * children; buttons are TextViews, so their labels print too.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
