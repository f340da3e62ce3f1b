/*
 * Records microphone audio into outputFile using the platform MediaRecorder. The caller must set
 * outputFile before calling startRecording. The recording flag turns true only when both prepare
 * and start succeed, so whoever stops the recording checks it before calling stop and release on
 * recorder.
 */
package app.ui.handlers;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {

    public File outputFile;
    public boolean recording;
    public MediaRecorder recorder;

    public AudioRecorder() {
        recording = false;
    }

    // 开始录音
    public void startRecording() {
        recorder = new MediaRecorder(); // 提前创建录音实例
        // Any file already at that path is removed before the recorder writes to it.
        if (outputFile.exists()) {
            outputFile.delete();
        }
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC); // 设置音频来源为手机麦克风
        recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT); // 设置输出格式为默认
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT); // 设置音频编码方式为默认
        recorder.setOutputFile(outputFile.getAbsolutePath()); // 设置录音保存文件
        try {
            recorder.prepare(); // 录音准备
            recorder.start(); // 开始录音
            // This line is reached only if neither prepare nor start threw, so recording stays
            // false after a failed start.
            recording = true; // 标记正在录音
        } catch (IllegalStateException e1) {
            e1.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }
}
