/*
 * Records the microphone to an AMR file with MediaRecorder and, while recording, reports loudness
 * and elapsed time to a listener every 100 ms. startRecord builds the recorder and starts a poll
 * that reschedules itself on a main-thread Handler. stopRecord and cancelRecord both go through
 * releaseRecorder, which removes the pending poll before freeing the recorder, and only then
 * report to the listener. A non-null mMediaRecorder is the only sign that a recording is in
 * progress, so stop and cancel do nothing when it is null.
 */
package com.zenrotia.libcommon.utils;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * 录音工具：用 MediaRecorder 录到文件，录音中定时回调分贝值和时长
 */
public class AudioRecoderUtils {
    private static final String TAG = "AudioRecoderUtils";
    /**
     * Delay between loudness polls; at 100 ms the listener gets about ten onUpdate calls per
     * second.
     */
    private static final int SPACE = 100; //刷新间隔(毫秒)

    private MediaRecorder mMediaRecorder;
    private String filePath;
    private long startTime;
    private OnAudioStatusUpdateListener audioStatusUpdateListener;

    /**
     * Bound to the main looper, so every poll after the first, and its listener call, runs on the
     * UI thread whichever thread started the recording.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mUpdateMicStatusTimer = new Runnable() {
        @Override
        public void run() {
            updateMicStatus();
        }
    };

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener audioStatusUpdateListener) {
        this.audioStatusUpdateListener = audioStatusUpdateListener;
    }

    /**
     * 开始录音，文件存放在 <外部文件目录>/record/<当前毫秒>.amr
     */
    public void startRecord(Context context) {
        File folder = new File(context.getExternalFilesDir(null), "record");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The millisecond timestamp gives each recording its own file name, unless two recordings
        // start in the same millisecond.
        filePath = new File(folder, System.currentTimeMillis() + ".amr").getAbsolutePath();
        if (mMediaRecorder == null) {
            mMediaRecorder = new MediaRecorder();
        }
        try {
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.setOutputFile(filePath);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            // Taken after start() succeeds, so reported durations count only time actually spent
            // recording.
            startTime = System.currentTimeMillis();
            // The first poll runs at once on the caller's thread; after that it reschedules itself
            // through mHandler.
            updateMicStatus();
        } catch (IllegalStateException | IOException e) {
            // A recorder that failed to start is dropped, so stop and cancel do nothing.
            Log.e(TAG, "startRecord failed: " + e.getMessage());
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    /**
     * 停止录音，通过 onStop 返回文件路径和时长(毫秒)
     */
    public void stopRecord() {
        if (mMediaRecorder == null) {
            return;
        }
        // Measured before releaseRecorder, so the reported length ends when stop was asked for and
        // excludes the time spent tearing down.
        long time = System.currentTimeMillis() - startTime;
        releaseRecorder();
        if (audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onStop(filePath, time);
        }
    }

    /**
     * 取消录音，删除已录的文件
     */
    public void cancelRecord() {
        if (mMediaRecorder == null) {
            return;
        }
        releaseRecorder();
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        // Cleared because the file it named has just been deleted.
        filePath = "";
        if (audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onCanle();
        }
    }

    private void releaseRecorder() {
        // Removing the pending poll first keeps updateMicStatus from running against a recorder
        // that is being freed.
        mHandler.removeCallbacks(mUpdateMicStatusTimer);
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded yet (a very short press); the file is then empty.
            Log.e(TAG, "stop failed: " + e.getMessage());
        }
        mMediaRecorder.reset();
        mMediaRecorder.release();
        // Setting the field to null marks that no recording is active; stop, cancel and the poll
        // all check for this.
        mMediaRecorder = null;
    }

    /**
     * 分贝 = 20 * log10(振幅)，振幅不大于 1 时为 0
     */
    private void updateMicStatus() {
        if (mMediaRecorder != null) {
            // getMaxAmplitude returns the peak since the previous call, so each poll covers
            // roughly the last 100 ms.
            double ratio = (double) mMediaRecorder.getMaxAmplitude();
            double db = 0;
            if (ratio > 1) {
                // Example: a peak of 1000 gives 20 * 3 = 60; the 16-bit maximum 32767 gives about
                // 90.3.
                db = 20 * Math.log10(ratio);
            }
            if (audioStatusUpdateListener != null) {
                audioStatusUpdateListener.onUpdate(db, System.currentTimeMillis() - startTime);
            }
            // The poll loops by posting itself again; it stops when releaseRecorder removes it or
            // the recorder has become null.
            mHandler.postDelayed(mUpdateMicStatusTimer, SPACE);
        }
    }

    public interface OnAudioStatusUpdateListener {
        /**
         * 录音中
         *
         * @param db   当前声音分贝
         * @param time 录音时长(毫秒)
         */
        void onUpdate(double db, long time);

        /**
         * 停止录音
         *
         * @param filePath 保存路径
         * @param time     录音时长(毫秒)
         */
        void onStop(String filePath, long time);

        /**
         * 取消录音
         */
        void onCanle();
    }
}
