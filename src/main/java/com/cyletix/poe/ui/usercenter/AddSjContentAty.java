/*
 * Composes one collection entry from required text, an optional picked image and an optional
 * recorded audio clip, and publishes it to the collection given by the teamid extra. Publishing is
 * a chain of steps: uploadImage uploads the image to OSS if one was picked, uploadAudio then
 * uploads the clip if one was recorded, and finally requestAddNote posts the text with the object
 * keys obtained so far. Each object key is a date folder plus a file name. A successful post
 * closes the screen with RESULT_OK.
 */
package com.cyletix.poe.ui.usercenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.ui.common.BaseImagePickerAty;
import com.cyletix.poe.utils.DateUtil;
import com.cyletix.poe.utils.LogUtil;
import com.cyletix.poe.utils.TextUtil;
import com.cyletix.poe.utils.Util;
import com.cyletix.poe.utils.netutils.PeNet;
import com.cyletix.poe.utils.oos.OssService;
import com.cyletix.poe.views.RecorderWidget;

import java.io.File;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public class AddSjContentAty extends BaseImagePickerAty {

    private EditText etNoteContent;
    private ImageView ivImage;
    private Button btnRecorder;
    /**
     * Recording dialog; its callback sets or clears the audio path and key, so the last recording
     * or the last cancel decides what gets uploaded.
     */
    private RecorderWidget recordW = null;
    /**
     * OSS object key for the image; it is built only at submit time, and only when startImagePath
     * is set.
     */
    private String startImageName = null;
    private String startImagePath = null;
    /**
     * OSS object key for the clip, set when a recording succeeds.
     */
    private String startAudioName = null;
    private String startAudioPath = null;
    private TextView tvAdd;
    private String teamid = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        teamid = this.getIntent().getStringExtra("teamid");
        recordW = new RecorderWidget(this, R.style.AppTheme);
        recordW.setCallback(new RecorderWidget.RecorderCallback() {
            @Override
            public void onRecordSuccess(File soundFile) {
                // The key becomes poe/audio/<date folder>/<recorded file name>; for example, a
                // file rec.aac gives poe/audio/<date folder>/rec.aac.
                startAudioPath = soundFile.getPath();
                startAudioName = soundFile.getName();
                String saveDataName = DateUtil.dateToStringYYYYMMDD(new Date());
                startAudioName = "poe/audio/"+saveDataName+"/"+startAudioName;
            }

            @Override
            public void onCancel() {
                // Cancelling clears any earlier recording, so submit skips the audio upload.
                startAudioPath = null;
                startAudioName = null;
            }
        });
        setContentView(R.layout.ui_add_sjcontent);
        initViews();
        setPhotoPickerEnd(new PhotoPicker() {
            @Override
            public void pickerEnd(String path) {
                // Whether an image upload happens at submit time depends only on this path being
                // set.
                startImagePath = path;
            }
        });

    }

    private void initViews() {
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvAdd = findViewById(R.id.tvAdd);
        etNoteContent = findViewById(R.id.etNoteContent);
        ivImage = findViewById(R.id.ivImage);
        btnRecorder = findViewById(R.id.btnRecorder);
        //调用相机开启
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shared camera/gallery popup for ivImage; the chosen path arrives in
                // pickerEnd.
                showPopwindowCameraForSJ(ivImage);
            }
        });
        btnRecorder = findViewById(R.id.btnRecorder);
        btnRecorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recordW != null) {
                    recordW.show();
                }
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etNoteContent.getText().toString().trim();
                if (TextUtil.isEmpty(content)) {
                    Util.displayToast(AddSjContentAty.this, "请输入随笔内容");
                } else {
                    //发布随笔
                    if (!TextUtil.isEmpty(startImagePath)) {
                        String fileName = System.currentTimeMillis() + ".png";
                        startImageName = "poe/pic/"+DateUtil.dateToStringYYYYMMDD(new Date()) + "/" + fileName;
                    }
                    // The chain always starts here; uploadImage skips straight to the audio step
                    // when no image was picked.
                    uploadImage(AddSjContentAty.this, content);
                }
            }
        });
    }
    public static final int REQUEST_CODE_ADD = 1001;
    /**
     * Last step of the chain; pic and audio are sent only when their keys are non-empty, so a
     * text-only entry posts just teamId, content and the token.
     */
    private void requestAddNote(final String content, String imgKey, String audioKey) {
        String url = PeNet.getUrl("poeteam/SJcontent");
        HashMap<String, String> params = new HashMap();
        params.put("teamId", teamid);
        params.put("content", content);
        if (!TextUtil.isEmpty(imgKey)) {
            params.put("pic", imgKey);
        }
        if (!TextUtil.isEmpty(audioKey)) {
            params.put("audio", audioKey);
        }
        if (!TextUtil.isEmpty(Util.userToken)) {
            params.put("userToken", Util.userToken);
        }
        App.get().getNet().post(this, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(final JSONObject jo) {
                try {
                    Util.displayToast(AddSjContentAty.this, jo.getString("msg"));
                    Intent intent = new Intent();
                    // An empty intent with RESULT_OK only signals success; no entry data goes back
                    // to the caller.
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 上传图片
     */
    private void uploadImage(Context context, String content) {
        // No picked image means the chain moves on to the audio step with a null image key.
        if (TextUtil.isEmpty(startImagePath)) {
            uploadAudio(context, content, null);
            return;
        }
        OssService ossService = new OssService(this);
        ossService.initOSSClient();
        // The upload is asynchronous, and the chain continues only from onUploadSuccess.
        ossService.beginupload(context, startImageName, startImagePath);
        ossService.setProgressCallback(new OssService.ProgressCallback() {
            @Override
            public void onProgressCallback(double progress) {
                LogUtil.d("上传进度：" + progress);
            }

            @Override
            public void onUploadSuccess(PutObjectRequest request, PutObjectResult result) {
                String imgKey = request.getObjectKey();
                // Passes the image key on, so the final post can carry both keys.
                uploadAudio(context, content, imgKey);
            }
        });
    }

    private void uploadAudio(Context context, String content, String imgKey) {
        // No recording means the entry is posted at once with the image key passed in, which may
        // be null.
        if (TextUtil.isEmpty(startAudioPath)) {
            //发布随笔
            requestAddNote(content, imgKey, null);
            return;
        }
        OssService ossService = new OssService(this);
        ossService.initOSSClient();
        ossService.beginupload(context, startAudioName, startAudioPath);
        ossService.setProgressCallback(new OssService.ProgressCallback() {
            @Override
            public void onProgressCallback(double progress) {
                LogUtil.d("上传进度：" + progress);
            }

            @Override
            public void onUploadSuccess(PutObjectRequest request, PutObjectResult result) {
                String audioKey = request.getObjectKey();
                //发布随笔
                requestAddNote(content, imgKey, audioKey);
            }
        });
    }
}
