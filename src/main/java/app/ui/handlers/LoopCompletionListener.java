/*
 * Runs when a resource started by playResource finishes. It first calls the player's completion
 * callback if one is set. When loop is true it then restarts the same MediaPlayer and sets it to
 * loop, so later repeats no longer reach this listener.
 */
package app.ui.handlers;

import android.media.MediaPlayer;

public class LoopCompletionListener implements MediaPlayer.OnCompletionListener {

    public final AudioPlayer audioPlayer;
    public final boolean loop;

    public LoopCompletionListener(AudioPlayer audioPlayer, boolean loop) {
        this.audioPlayer = audioPlayer;
        this.loop = loop;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        AudioPlayer.CompletionCallback callback = audioPlayer.completionCallback;
        // 调用回调
        if (callback != null) {
            callback.onPlaybackComplete();
        }
        if (loop) {
            // 循环播放
            audioPlayer.mediaPlayer.start();
            audioPlayer.mediaPlayer.setLooping(true);
        }
    }
}
