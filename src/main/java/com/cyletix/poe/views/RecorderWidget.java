package com.cyletix.poe.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cyletix.poe.R;
import com.cyletix.poe.utils.PeToast;
import com.cyletix.poe.utils.Util;

import java.io.File;

/**
 * 录音对话框：开始录音，完成后把录音文件交给回调；取消（按钮或返回键）删除文件并通知回调。
 */
public class RecorderWidget extends Dialog {

    /**
     * Exactly one method is called per recording: onRecordSuccess from finish, onCancel from
     * cancel.
     */
    public interface RecorderCallback {
        void onRecordSuccess(File file);

        void onCancel();
    }

    /**
     * Must be set before the dialog is finished or cancelled. Both paths call it without a null
     * check.
     */
    private RecorderCallback callback;
    private MediaRecorder recorder;
    private File file;
    private long startTime;
    private TextView tvDuration;
    private Button btnStart;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 每秒刷新一次录音时长
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // elapsedRealtime ignores wall-clock changes. For example, 125 seconds shows "02:05".
            long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
            tvDuration.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
            // Reposts itself every second until stopRecord removes it.
            handler.postDelayed(this, 1000);
        }
    };

    public RecorderWidget(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setCallback(RecorderCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_recorder);
        tvDuration = findViewById(R.id.poem_record_duration_text);
        btnStart = findViewById(R.id.poem_record_start_btn);
        // Start is disabled while recording, so a second press cannot replace the running
        // recorder.
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRecord();
            }
        });
        findViewById(R.id.poem_record_finish_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishRecord();
            }
        });
        findViewById(R.id.poem_record_cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        // The cancel button and the back key both end up here.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // The recorder is stopped and released before its output file is deleted.
                stopRecord();
                if (file != null) {
                    file.delete();
                    file = null;
                }
                callback.onCancel();
            }
        });
    }

    private void startRecord() {
        // The millisecond timestamp gives each start its own file.
        file = new File(Util.getAudioDir(getContext()), System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(file.getPath());
        try {
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
            file = null;
            PeToast.show("录音失败");
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        handler.post(ticker);
        btnStart.setEnabled(false);
        btnStart.setText("录音中");
    }

    private void finishRecord() {
        // Null means no recording was started or starting failed.
        if (recorder == null) {
            PeToast.show("请先开始录音");
            return;
        }
        stopRecord();
        // Cleared before dismiss, so a later cancel cannot delete the file handed to the callback.
        File recorded = file;
        file = null;
        // dismiss, unlike cancel, does not run the OnCancelListener, so the file is kept.
        dismiss();
        callback.onRecordSuccess(recorded);
    }

    /**
     * 停止录音并复位界面，文件保留
     */
    private void stopRecord() {
        handler.removeCallbacks(ticker);
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (Exception e) {
                // stop throws when nothing was recorded yet
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
        }
        // Resets the display so the dialog can record again when shown again.
        tvDuration.setText("00:00");
        btnStart.setEnabled(true);
        btnStart.setText("开始录音");
    }
}
