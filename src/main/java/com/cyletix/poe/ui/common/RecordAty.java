package com.cyletix.poe.ui.common;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.cyletix.poe.databinding.UiRecordBinding;
import com.cyletix.poe.ui.peotry.AudioHelper;
import com.cyletix.poe.utils.LogUtil;
import com.cyletix.poe.utils.PeToast;
import com.cyletix.poe.utils.Util;

import java.io.File;

/**
 * 朗读录音：开始录音、完成(保存到录音目录)、取消(丢弃)，录音时显示时长
 */
public class RecordAty extends Activity {

    private static final int REQUEST_CODE_RECORD_AUDIO = 4001;

    private UiRecordBinding binding;
    /**
     * Runs on the main looper, so tick can update the duration text directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private MediaRecorder recorder;
    private File audioFile;
    /** 已录秒数 */
    private int seconds = 0;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            binding.poemRecordDurationText.setText(AudioHelper.calculateTime(seconds));
            // Reposts itself every second until stopRecord removes it. The count is of ticks, not
            // measured recording time.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UiRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.poemRecordDurationText.setText(AudioHelper.calculateTime(0));

        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.poemRecordStartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRecord();
            }
        });
        binding.poemRecordFinishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recorder == null) {
                    PeToast.show("请先开始录音");
                    return;
                }
                stopRecord();
                PeToast.show("录音已保存：" + audioFile.getName());
                finish();
            }
        });
        binding.poemRecordCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelRecord();
            }
        });
    }

    private void startRecord() {
        // A tap while a recording is already running is ignored.
        if (recorder != null) {
            return;
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                    REQUEST_CODE_RECORD_AUDIO);
            // Recording starts from onRequestPermissionsResult once the permission is granted.
            return;
        }
        audioFile = new File(Util.getAudioDir(this), System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, format, encoder, output file, then prepare
            // and start. Any other order throws IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(audioFile.getPath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            LogUtil.e("录音失败：" + e.getMessage());
            PeToast.show("录音失败");
            // Released and cleared so that the next tap can start over.
            recorder.release();
            recorder = null;
            return;
        }
        seconds = 0;
        binding.poemRecordDurationText.setText(AudioHelper.calculateTime(seconds));
        // INVISIBLE keeps the button's space in the layout; stopRecord shows it again.
        binding.poemRecordStartBtn.setVisibility(View.INVISIBLE);
        // The first tick comes after one second and shows 1.
        handler.postDelayed(tick, 1000);
    }

    private void stopRecord() {
        // The tick is stopped first, so the counter freezes at the stopped length.
        handler.removeCallbacks(tick);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // 刚开始就停止时没有录到数据
            LogUtil.e("停止录音失败：" + e.getMessage());
        }
        // Released even when stop threw. It is nulled so that the finish button and startRecord
        // see no active recording.
        recorder.release();
        recorder = null;
        binding.poemRecordStartBtn.setVisibility(View.VISIBLE);
    }

    /**
     * 丢弃正在录的音频，回到可重新录音的状态
     */
    private void cancelRecord() {
        if (recorder != null) {
            stopRecord();
            // Deleted only after stopRecord has released the recorder.
            audioFile.delete();
        }
        // The display is reset even when nothing was recording.
        seconds = 0;
        binding.poemRecordDurationText.setText(AudioHelper.calculateTime(seconds));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is requested, so only the first result is checked.
        if (requestCode == REQUEST_CODE_RECORD_AUDIO && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startRecord();
        } else if (requestCode == REQUEST_CODE_RECORD_AUDIO) {
            PeToast.show("没有录音权限，无法录音");
        }
    }

    @Override
    protected void onDestroy() {
        // After the finish button, recorder is already null, so cancelRecord keeps the saved file.
        super.onDestroy();
        // 未完成就离开的录音丢弃
        cancelRecord();
    }
}
