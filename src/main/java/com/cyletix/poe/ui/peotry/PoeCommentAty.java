/*
 * Lists the comments on one poem in a paged, pull-to-refresh RecyclerView and lets the user
 * publish a comment with an optional picked image and voice recording. The poem id comes from the
 * launching intent and is sent with every list and post request. Publishing runs a chain:
 * uploadImage, then uploadAudio, then requestAddComment. Each step skips itself when it has no
 * local file and passes the object keys it has on to the next step. pageIndex decides whether
 * refreshView replaces or extends listData, the list given to the adapter. A successful post
 * resets to page 1, reloads the list and clears the attachment fields.
 */
package com.cyletix.poe.ui.peotry;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.adapter.PoeCommentAdapter;
import com.cyletix.poe.ui.common.BaseImagePickerAty;
import com.cyletix.poe.utils.DateUtil;
import com.cyletix.poe.utils.LogUtil;
import com.cyletix.poe.utils.OutUtils;
import com.cyletix.poe.utils.TextUtil;
import com.cyletix.poe.utils.Util;
import com.cyletix.poe.utils.netutils.PeNet;
import com.cyletix.poe.utils.oos.OssService;
import com.cyletix.poe.views.RecorderWidget;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *
 * 诗词评论列表
 */
public class PoeCommentAty extends BaseImagePickerAty {
    private static String TAG = "PoeCommentAty";

    /**
     * Poem id read from the intent's "poeId" extra; sent as "id" when listing and when posting,
     * and copied into every row map.
     */
    private String poeId = null;

    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private ImageView ivImageSelect;
    private ImageView ivRecorder;

    private TextView tvPublish;
    private EditText etCommentContent;


    /**
     * Rows handed to the adapter at creation; refreshView clears and appends to this list in
     * place, then calls notifyDataSetChanged.
     */
    private ArrayList<HashMap<String, String>> listData = new ArrayList<>();
    private PoeCommentAdapter adapte = null;
    /**
     * Page number sent as "num". Value 1 makes the next response replace the rows and larger
     * values append them. Refresh and a successful post set it to 1, and load-more adds 1 before
     * requesting.
     */
    private int pageIndex = 1;

    /**
     * Built once in onCreate and shown again on each tap of the recorder icon.
     */
    private RecorderWidget recordW = null;

    /**
     * Attachment state for the next comment: paths are local files, names are upload object keys.
     * The audio key is set when recording succeeds, the image key only when Publish is tapped, and
     * all four are cleared after a successful post.
     */
    private String startImageName = null;
    private String startImagePath = null;
    private String startAudioName = null;
    private String startAudioPath = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        poeId = getIntent().getStringExtra("poeId");

        recordW = new RecorderWidget(this, R.style.AppTheme);
        recordW.setCallback(new RecorderWidget.RecorderCallback() {
            @Override
            public void onRecordSuccess(File file) {
                // A new recording replaces any earlier one, since both fields are simply
                // overwritten.
                startAudioPath = file.getPath();
                startAudioName = file.getName();
                String dirDate=DateUtil.dateToStringYYYYMMDD(new Date());
                // Example: a file rec1.amr becomes "poe/audio/" + the DateUtil date string +
                // "/rec1.amr".
                startAudioName ="poe/audio/"+dirDate+"/"+startAudioName;
            }

            @Override
            public void onCancel() {
                // Cancelling also drops an earlier successful recording, so no audio is attached.
                startAudioPath = null;
                startAudioName = null;
            }
        });

        setContentView(R.layout.ui_poem_comment_list);
        initViews();
        // Only the local path is kept here; the image's upload key is built at publish time.
        setPhotoPickerEnd(new PhotoPicker() {
            @Override
            public void pickerEnd(String imagePath) {
                startImagePath = imagePath;
            }
        });
        // Starts the refresh through the layout, which calls the refresh listener and so loads
        // page 1. The argument is a delay passed to the layout.
        refreshLayout.autoRefresh(10);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the comments' player, so no clip outlives the screen.
        if (adapte != null) {
            adapte.stopAudio();
        }
    }

    /**
     * 添加评论
     *
     * @param content
     * @param picName
     * @param audioName
     */
    private void requestAddComment(String content, String picName, String audioName) {
        // Last step of the publish chain. picName and audioName are object keys from the uploads,
        // and each is added only when non-empty. com_from is the same "1" that requestData sends.
        String url = PeNet.getUrl("comment/input");
        HashMap<String, String> params = new HashMap<>();
        params.put("com_from", "1");
        params.put("content", content);
        params.put("id", poeId);
        params.put("parentid", "0");
        if (!TextUtil.isEmpty(picName)) {
            params.put("pic", picName);
        }
        if (!TextUtil.isEmpty(audioName)) {
            params.put("audio", audioName);
        }
        if (!TextUtil.isEmpty(Util.userToken)) {
            params.put("userToken", Util.userToken);
        }
        App.get().getNet().post(this, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject response) {
                // If the response has no "msg", getString throws and the reload, attachment reset
                // and text clearing below are all skipped.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    View v = PoeCommentAty.this.getWindow().peekDecorView();
                    if (null != v) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    Util.displayToast(PoeCommentAty.this,response.getString("msg"));
                    // Reloading page 1 makes the new comment appear and dismisses the progress
                    // shown at publish.
                    pageIndex = 1;
                    requestData();

                    startAudioName=null;
                    startAudioPath=null;
                    startImageName=null;
                    startImagePath=null;
                    etCommentContent.setText("");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                dismissProgress();
            }
        });
    }

    /**
     * First step of the publish chain. With no picked image it goes straight to uploadAudio with a
     * null image key. Otherwise it uploads the image under startImageName and forwards the
     * finished request's key. On failure it only dismisses the progress, so no comment is posted.
     */
    private void uploadImage(Context actContext, final String content) {
        if (TextUtil.isEmpty(startImagePath)) {
            uploadAudio(actContext, content, null);
            return;
        }

        OssService ossService = new OssService(PoeCommentAty.this);
        ossService.initOSSClient();
        ossService.beginupload(actContext, startImageName, startImagePath);
        ossService.setProgressCallback(new OssService.ProgressCallback() {
            @Override
            public void onProgressCallback(double progress) {
                LogUtil.d("上传进度：" + progress);
            }

            @Override
            public void onUploadSuccess(PutObjectRequest request, PutObjectResult result) {
                // The key is read from the finished request and passed on as the image name for
                // the comment.
                String imageName = request.getObjectKey();
                uploadAudio(actContext, content, imageName);
            }

            @Override
            public void onUploadFailure() {
                dismissProgress();
            }
        });
    }

    /**
     * 上传录音
     *
     * @param actContext
     * @param content
     * @param imageName
     */
    private void uploadAudio(Context actContext, final String content, final String imageName) {
        // imageName is null when no image was picked, and it is carried unchanged into
        // requestAddComment. Failure here also stops the chain after dismissing the progress.
        if (TextUtil.isEmpty(startAudioPath)) {
            requestAddComment(content, imageName, null);
            return;
        }

        OssService ossService = new OssService(PoeCommentAty.this);
        ossService.initOSSClient();
        ossService.beginupload(actContext, startAudioName, startAudioPath);
        ossService.setProgressCallback(new OssService.ProgressCallback() {
            @Override
            public void onProgressCallback(double progress) {
                LogUtil.d("上传进度：" + progress);
            }

            @Override
            public void onUploadSuccess(PutObjectRequest request, PutObjectResult result) {

                String audioName = request.getObjectKey();
                requestAddComment(content, imageName, audioName);
            }

            @Override
            public void onUploadFailure() {
                dismissProgress();
            }
        });

    }

    /**
     * 刷新列表
     *
     * @param json
     */
    private void refreshView(JSONObject json) throws Exception {
        // Both indicators are stopped first, so neither the header nor the footer keeps spinning,
        // even when the page turns out empty.
        refreshLayout.finishRefresh(10);
        refreshLayout.finishLoadMore();

        // Page 1 replaces the rows; any later page is appended to them.
        if (1 == pageIndex) {
            listData.clear();
        }

        JSONArray array = json.getJSONArray("data");
        // The adapter is still notified, so a page-1 refresh with no comments clears the old rows
        // from the view.
        if (array.length() == 0) {
            adapte.notifyDataSetChanged();
            return;
        }

        for (int i = 0; i < array.length(); i++) {
            HashMap<String, String> map = new HashMap<>();
            // getString throws when a key is missing, and requestData catches it, so one
            // incomplete item stops the rest of that page from being added; the catch shows the
            // rows added before it.
            map.put("comAudio", array.getJSONObject(i).getString("comAudio"));
            map.put("comComnum", array.getJSONObject(i).getString("comComnum"));
            map.put("comContent", array.getJSONObject(i).getString("comContent"));
            map.put("comFrom", array.getJSONObject(i).getString("comFrom"));
            map.put("comId", array.getJSONObject(i).getString("comId"));
            map.put("comIspass", array.getJSONObject(i).getString("comIspass"));
            map.put("comLookcount", array.getJSONObject(i).getString("comLookcount"));
            map.put("comParentid", array.getJSONObject(i).getString("comParentid"));
            map.put("comPasstime", array.getJSONObject(i).getString("comPasstime"));
            map.put("comPassuserid", array.getJSONObject(i).getString("comPassuserid"));
            map.put("comPic", array.getJSONObject(i).getString("comPic"));
            map.put("comTime", array.getJSONObject(i).getString("comTime"));
            map.put("comTitle", array.getJSONObject(i).getString("comTitle"));
            map.put("comUserid", array.getJSONObject(i).getString("comUserid"));
            map.put("comZan", array.getJSONObject(i).getString("comZan"));
            map.put("userNick", array.getJSONObject(i).getString("userNick"));
            map.put("userPic", array.getJSONObject(i).getString("userPic"));
            map.put("isSC", array.getJSONObject(i).getString("isSC"));
            // Each row also gets this screen's poem id.
            map.put("poeId", poeId);
            listData.add(map);
        }

        adapte.notifyDataSetChanged();
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Fetches the page in pageIndex, so callers must set it first: refresh and a successful
        // post set 1, and load-more adds 1.
        String url = PeNet.getUrl("comment/comList");
        HashMap<String, String> params = new HashMap<>();
        params.put("com_from", "1");
        params.put("id", poeId);
        params.put("num", pageIndex + "");
        if (!TextUtil.isEmpty(Util.userToken)) {
            params.put("userToken", Util.userToken);
        }
        App.get().getNet().request(this, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject response) {
                // Dismissed before parsing, ending the progress shown at publish, whether or not
                // parsing succeeds.
                dismissProgress();
                try {
                    refreshView(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    adapte.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivImageSelect = findViewById(R.id.ivImageSelect);
        ivRecorder = findViewById(R.id.ivRecorder);
        tvPublish = findViewById(R.id.tvPublish);
        etCommentContent = findViewById(R.id.etCommentContent);

        ivImageSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopwindowCamera(ivImageSelect);
            }
        });
        ivRecorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recordW != null) {
                    recordW.show();
                }
            }
        });

        tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When isLoggedIn returns false, publishing stops here and nothing is uploaded.
                if (!App.get().isLoggedIn(PoeCommentAty.this)) {
                    return;
                }
                // A click that OutUtils.isFastClick reports as too quick is ignored, so a double
                // tap does not start two publish chains.
                if (OutUtils.isFastClick()) {
                    return;
                }

                // Trimmed text must be non-empty. An image or recording alone is not enough to
                // publish.
                final String content = etCommentContent.getText().toString().trim();
                if(TextUtil.isEmpty(content)){
                    Util.displayToast(PoeCommentAty.this,"请输入评论内容");
                    return;
                }

                if (!TextUtil.isEmpty(startImagePath)) {
                    // Example: at millis 123 the key becomes "poe/pic/" + the date string +
                    // "/123.png".
                    String imageName = System.currentTimeMillis() + ".png";
                    String dateDir = DateUtil.dateToStringYYYYMMDD(new Date());
                    imageName = "poe/pic/" + dateDir + "/" + imageName;
                    startImageName = imageName;
                }
                // Dismissed in requestData's success path, after the comment is posted and the
                // list reloads, or when an upload or the post fails.
                showProgress();
                // Starts the chain. The activity is passed as the context for each upload.
                uploadImage(PoeCommentAty.this, content);
            }
        });

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, so the response replaces all rows.
                pageIndex = 1;
                requestData();
            }
        });
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so refreshView sees a value above 1 and appends.
                pageIndex += 1;
                requestData();
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets listData, which refreshView changes in place.
        adapte = new PoeCommentAdapter(this, listData);
        recyclerView.setAdapter(adapte);
    }

}
