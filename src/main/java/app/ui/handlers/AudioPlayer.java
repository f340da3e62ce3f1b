package app.ui.handlers;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.File;

public class AudioPlayer {

    public MediaPlayer mediaPlayer; // 播放实例
    public Context context;

    public CompletionCallback completionCallback; // 播放完成后的回调

    public AudioPlayer(Context context) {
        this.context = context;
    }

    // 释放播放的资源
    public void release() {
        // Calling again after a release does nothing, since the field is already null.
        if (mediaPlayer == null) { // 如果没有播放实例的话，就直接退出
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
        mediaPlayer.release();
        // Null marks the player as gone; the play methods assign a new one.
        mediaPlayer = null; // 将用于播放的类实例置空
    }

    // 播放资源文件中的音频
    public void playResource(int resourceId, boolean loop) {
        // Callers release before this, since a new MediaPlayer is assigned over the field.
        mediaPlayer = MediaPlayer.create(context, resourceId);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(new LoopCompletionListener(this, loop));
    }

    // 播放音频文件中的音频
    public void playFile(File file) {
        // A missing file plays nothing and leaves mediaPlayer as it was. A file that can't be
        // decoded plays nothing either, and leaves mediaPlayer null.
        if (file.exists()) {
            Uri recfile = Uri.fromFile(file); // 将录音文件转换为uri
            mediaPlayer = MediaPlayer.create(context, recfile);
            if (mediaPlayer == null) { // 无法播放的文件
                return;
            }
            mediaPlayer.start(); // 开始播放录音
            mediaPlayer.setOnCompletionListener(new PlayerEndListener(this));
        }
    }

    // 定义播放完成后的回调接口
    public interface CompletionCallback {
        void onPlaybackComplete();
    }
}
