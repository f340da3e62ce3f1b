/*
 * Toggles recording from one button, using the button's animated background as the only on/off
 * state: a running animation means recording is on. Starting creates a date-named .amr file in the
 * app's external RecordingFiles folder and hands it to the shared AudioRecorder. Stopping stops
 * and releases that recorder, but only if it reports that it is recording.
 */
package app.ui.handlers;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.telrevan.www.musicpad.MainActivity;
import com.suyanapps.musicpad.R;

import java.io.File;

public class RecordToggleListener implements View.OnClickListener {

    public final MainActivity activity;
    public final ImageButton recordButton;

    public RecordToggleListener(MainActivity mainActivity, ImageButton imageButton) {
        this.activity = mainActivity;
        this.recordButton = imageButton;
    }

    @Override
    public void onClick(View view) {
        Toast toast;
        recordButton.setBackgroundResource(R.drawable.animation_rec);
        AnimationDrawable recAnimation = (AnimationDrawable) recordButton.getBackground();
        recAnimation.setOneShot(false);

        // Whether the animation is running decides which branch runs, so nothing else records the
        // toggle state.
        if (recAnimation.isRunning()) {
            recAnimation.stop();
            recordButton.setBackgroundResource(R.drawable.rec_norma);
            AudioRecorder audioRecorder = MainActivity.getAudioRecorder(activity);
            // The flag guards stop and release. It stays false when prepare or start failed inside
            // startRecording, so a failed start is not stopped.
            if (audioRecorder.recording) {
                audioRecorder.recorder.stop();
                audioRecorder.recorder.release();
                audioRecorder.recording = false;
            }
            toast = Toast.makeText(activity.getApplicationContext(), "停止录音", Toast.LENGTH_SHORT);
            toast.show();
        } else {
            recAnimation.start();
            // The name is getCurrentDate plus ".amr". A second start with the same date string
            // reuses the name, and startRecording deletes the earlier file first.
            File recordFile = new File(activity.getExternalFilesDir("RecordingFiles"), activity.getCurrentDate() + ".amr");
            AudioRecorder audioRecorder = MainActivity.getAudioRecorder(activity);
            audioRecorder.outputFile = recordFile;
            try {
                audioRecorder.startRecording();
                toast = Toast.makeText(activity.getApplicationContext(), "开始录音", Toast.LENGTH_SHORT);
                toast.show();
            } catch (Exception e) {
                // If startRecording throws, the animation was already started, so clicking again
                // runs the stop branch and restores the normal background. Because recording is
                // still false there, the recorder is left alone.
                recordButton.performClick();
                toast = Toast.makeText(activity.getApplicationContext(), "录音失败，请检查录音权限", Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }
}
