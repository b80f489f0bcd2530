/*
 * Lets a user write a note with a title, content, an optional picked image and an optional
 * recorded audio clip, then publishes it. The recorder and picker callbacks only store local file
 * paths and storage object names in fields. Tapping the add label checks the content, builds the
 * image object name and starts a chain: uploadImage, then uploadAudio, then requestAddNote. Each
 * stage skips its upload when no local path is set and passes the uploaded object key forward, so
 * the final post carries whichever keys exist. The progress dialog shown before the chain is
 * dismissed in the post's success callback.
 */
package com.cyletix.poe.ui.creation;

import android.content.Context;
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

/** 发布新的随笔页面 */
public class AddNoteAty extends BaseImagePickerAty {

  private ImageView ivImage;
  private TextView tvAdd;
  private EditText etNoteContent;
  private EditText etNoteTitle;

  private Button btnRecorder;

  /**
   * Created once in onCreate; the recorder button shows it only while this is non-null.
   */
  private RecorderWidget recordW = null;

  /**
   * Storage object key for the image, set on each submit; the path below is the local file chosen
   * in the picker.
   */
  private String startImageName = null;
  private String startImagePath = null;

  /**
   * Storage object key built when a recording succeeds; both audio fields are nulled on cancel,
   * which makes uploadAudio skip the audio stage.
   */
  private String startAudioName = null;
  private String startAudioPath = null;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    recordW = new RecorderWidget(this, R.style.AppTheme);
    recordW.setCallback(
        new RecorderWidget.RecorderCallback() {
          @Override
          public void onRecordSuccess(File audioFile) {
            // 保存音频文件名称和路径
            AddNoteAty.this.startAudioPath = audioFile.getPath();
            AddNoteAty.this.startAudioName = audioFile.getName();
            // The key becomes "poe/audio/" + timeStr + "/" + file name, with timeStr as DateUtil
            // returns it, so the local file name is kept under a per-day folder.
            String timeStr = DateUtil.dateToStringYYYYMMDD(new Date());
            AddNoteAty.this.startAudioName =
                "poe/audio/" + timeStr + "/" + AddNoteAty.this.startAudioName;
          }

          @Override
          public void onCancel() {
            AddNoteAty.this.startAudioPath = null;
            AddNoteAty.this.startAudioName = null;
          }
        });
    // The layout must be set before initViews, because initViews looks up every view with
    // findViewById.
    setContentView(R.layout.ui_add_note);
    initViews();
    setPhotoPickerEnd(
        new BaseImagePickerAty.PhotoPicker() {
          @Override
          public void pickerEnd(String filepath) {
            // Only the path is stored here; the object name is generated at submit time.
            AddNoteAty.this.startImagePath = filepath;
          }
        });
  }

  private void initViews() {
    tvAdd = findViewById(R.id.tvAdd);
    etNoteContent = findViewById(R.id.etNoteContent);
    etNoteTitle = findViewById(R.id.etNoteTitle);
    ivImage = findViewById(R.id.ivImage);

    btnRecorder = findViewById(R.id.btnRecorder);

    // 图片
    ivImage.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            showPopwindowCamera(ivImage);
          }
        });
    btnRecorder = findViewById(R.id.btnRecorder);
    btnRecorder.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (recordW != null) {
              recordW.show();
            }
          }
        });

    tvAdd.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // If the trimmed content is empty, a toast is shown and nothing is uploaded or posted.
            final String content = etNoteContent.getText().toString().trim();
            if (TextUtil.isEmpty(content)) {
              Util.displayToast(AddNoteAty.this, "请输入随笔内容");
              return;
            }
            // The image key is rebuilt on each tap as "poe/pic/" + timeStr + "/" +
            // currentTimeMillis + ".png", so a second submit uploads under a new key rather than
            // the first one.
            if (!TextUtil.isEmpty(startImagePath)) {
              // 生成图片在OSS上的存储路径
              String filename = System.currentTimeMillis() + ".png";
              String timeStr = DateUtil.dateToStringYYYYMMDD(new Date());
              filename = "poe/pic/" + timeStr + "/" + filename;
              AddNoteAty.this.startImageName = filename;
            }
            // The title is not checked and is sent even when empty.
            final String title = etNoteTitle.getText().toString().trim();
            showProgress();
            uploadImage(AddNoteAty.this, content, title);
          }
        });
  }

  /** 请求发布随笔 */
  private void requestAddNote(String content, String title, String img, String audio) {
    // Builds the form fields; pic and audio are added only for non-empty keys, and userToken only
    // when one is held.
    String url = PeNet.getUrl("comment/inSB");
    HashMap<String, String> params = new HashMap<String, String>();
    params.put("content", content);
    params.put("title", title);
    if (!TextUtil.isEmpty(img)) {
      params.put("pic", img);
    }
    if (!TextUtil.isEmpty(audio)) {
      params.put("audio", audio);
    }
    if (!TextUtil.isEmpty(Util.userToken)) {
      params.put("userToken", Util.userToken);
    }
    App.get()
        .getNet()
        .post(
            this,
            url,
            params,
            new PeNet.Callback() {
              @Override
              public void onSuccess(JSONObject json) {
                dismissProgress();
                try {
                  // Shows the server's "msg" and closes the screen; if "msg" is missing the
                  // exception is printed and the screen stays open with the progress dialog
                  // already dismissed.
                  Util.displayToast(AddNoteAty.this, json.getString("msg"));
                  finish();
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
            });
  }

  /** 上传图片 */
  private void uploadImage(final Context context, final String content, final String title) {
    // With no picked image, the chain goes straight to audio with a null image key.
    if (TextUtil.isEmpty(this.startImagePath)) {
      uploadAudio(context, content, title, null);
      return;
    }
    OssService oss = new OssService(this);
    oss.initOSSClient();
    // Uploads the local image file under startImageName, which the submit handler set just before.
    oss.beginupload(context, this.startImageName, this.startImagePath);
    oss.setProgressCallback(
        new OssService.ProgressCallback() {
          @Override
          public void onProgressCallback(double progress) {
            LogUtil.d("上传进度：" + progress);
          }

          @Override
          public void onUploadSuccess(PutObjectRequest putObjectRequest, PutObjectResult result) {
            // 上传成功后，获得key
            String key = putObjectRequest.getObjectKey();
            // The image key is carried into the audio stage, so both keys reach requestAddNote.
            uploadAudio(context, content, title, key);
          }
        });
  }

  /** 上传音频 */
  private void uploadAudio(
      final Context context, final String content, final String title, final String imgresult) {
    // With no recording, the note is posted with just the image key, which may itself be null.
    if (TextUtil.isEmpty(this.startAudioPath)) {
      requestAddNote(content, title, imgresult, null);
      return;
    }
    OssService oss = new OssService(this);
    oss.initOSSClient();
    oss.beginupload(context, this.startAudioName, this.startAudioPath);
    oss.setProgressCallback(
        new OssService.ProgressCallback() {
          @Override
          public void onProgressCallback(double progress) {
            LogUtil.d("上传进度：" + progress);
          }

          @Override
          public void onUploadSuccess(PutObjectRequest putObjectRequest, PutObjectResult result) {
            // 上传成功后，获得key
            String key = putObjectRequest.getObjectKey();
            // Both keys are now known; for example, image and audio both present yields a post
            // with pic and audio fields.
            requestAddNote(content, title, imgresult, key);
          }
        });
  }
}
