/*
 * Completion listener for files started by playFile. It calls the player's completion callback if
 * one is set, then shows a short "END" toast.
 */
package app.ui.handlers;

import android.media.MediaPlayer;
import android.widget.Toast;

public class PlayerEndListener implements MediaPlayer.OnCompletionListener {

    public final AudioPlayer audioPlayer;

    public PlayerEndListener(AudioPlayer audioPlayer) {
        this.audioPlayer = audioPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        AudioPlayer.CompletionCallback callback = audioPlayer.completionCallback;
        // 调用回调
        if (callback != null) {
            callback.onPlaybackComplete();
        }
        // The toast uses the context the AudioPlayer was built with and appears even when no
        // callback is set.
        Toast.makeText(audioPlayer.context, "END", Toast.LENGTH_SHORT).show();
    }
}
