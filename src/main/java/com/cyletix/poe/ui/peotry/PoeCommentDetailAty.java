/*
 * Shows one comment and its child replies in a paged, pull-to-refresh list, and lets the user post
 * a reply with an optional image and voice clip. onCreate reads the comment's identifiers and
 * details from the intent, hooks the photo picker and recorder so they store pending attachment
 * paths, builds the views, and starts the first load. Refresh and load-more set pageIndex and call
 * requestData, whose response refreshView turns into rows of listData for the adapter. Publishing
 * runs uploadImage, then uploadAudio, then requestAddComment, reading the shared start* fields. A
 * successful post reloads page 1 and clears those fields.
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
import com.cyletix.poe.adapter.PoeCommentDetailAdapter;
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
 * 详情评论列表
 */
public class PoeCommentDetailAty extends BaseImagePickerAty {

    private static String TAG = "PoeCommentAty";
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private ImageView ivImageSelect, ivRecorder;
    private EditText etCommentContent;
    private TextView tvPublish;

    /**
     * Set from the intent in onCreate and sent unchanged as parentid by both the child-list
     * request and the reply post, so new replies attach to this comment.
     */
    private String comId = null;
    private String poeId = null;
    private String com_from = null;
    /**
     * Passed to the adapter in initViews and changed in place afterwards. Row 0 is the parent
     * comment from comdetail, followed by child rows, and each rebuild ends with
     * notifyDataSetChanged.
     */
    private ArrayList<HashMap<String, String>> listData = new ArrayList<>();
    private PoeCommentDetailAdapter adapte = null;
    /**
     * Page number sent as num. Refresh resets it to 1 and load-more increments it, and only page 1
     * clears the list before rows are appended.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com_from = getIntent().getStringExtra("com_from");
        poeId = getIntent().getStringExtra("poeId");
        comId = getIntent().getStringExtra("comId");
        // The parent comment's fields, which addHeaderData places as the first row.
        comdetail = (HashMap<String, String>) getIntent().getSerializableExtra("comdetail");
        recordW = new RecorderWidget(this, R.style.AppTheme);
        recordW.setCallback(new RecorderWidget.RecorderCallback() {
            @Override
            public void onRecordSuccess(File file) {
                // A new recording replaces any earlier one, and uploadAudio reads these fields
                // only when the user publishes.
                startAudioPath = file.getPath();
                startAudioName = file.getName();
            }

            @Override
            public void onCancel() {
                // Cancelling drops the pending clip, so the next publish skips the audio upload.
                startAudioPath = null;
                startAudioName = null;
            }
        });
        setContentView(R.layout.ui_poem_comment_list);
        // The layout must be set first because initViews looks its views up by id.
        initViews();
        addHeaderData();
        setPhotoPickerEnd(new PhotoPicker() {
            @Override
            public void pickerEnd(String imgPath) {
                // Only the path is stored here; the object name is built when Publish is tapped.
                startImagePath = imgPath;
            }
        });
        // Starts the first load through the refresh listener, which sets page 1 and calls
        // requestData, after a 10 ms delay.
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
     * 提交评论请求
     *
     * @param content
     * @param picKey
     * @param audioUrl
     */
    private void requestAddComment(String content, String picKey, String audioUrl) {
        // pic and audio are sent only when an upload produced a key, and userToken only when the
        // user has one, so a text-only reply carries just com_from, content, id and parentid.
        String apiUrl = PeNet.getUrl("comment/input");
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("com_from", com_from);
        requestMap.put("content", content);
        requestMap.put("id", poeId);
        requestMap.put("parentid", comId);
        if (!TextUtil.isEmpty(picKey)) {
            requestMap.put("pic", picKey);
        }
        if (!TextUtil.isEmpty(audioUrl)) {
            requestMap.put("audio", audioUrl);
        }
        if (!TextUtil.isEmpty(Util.userToken)) {
            requestMap.put("userToken", Util.userToken);
        }

        App.get().getNet().post(this, apiUrl, requestMap, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject response) {
                // Closing the dialog comes first, so it closes even if reading the response below
                // throws.
                dismissProgress();
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    View decorView = getWindow().peekDecorView();
                    if (decorView != null) {
                        imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                    }
                    // A response without msg throws here, so the reload and the reset below are
                    // skipped and the input keeps its text.
                    Util.displayToast(PoeCommentDetailAty.this, response.getString("msg"));
                    pageIndex = 1;
                    // Reloading page 1 rebuilds the list from the header, so the new reply shows
                    // up in server order.
                    requestData();
                    // Clearing the pending attachments keeps the next publish from uploading this
                    // post's files again.
                    startAudioName = null;
                    startAudioPath = null;
                    startImageName = null;
                    startImagePath = null;
                    etCommentContent.setText("");
                    ivImageSelect.setImageBitmap(null);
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
     * 开始上传图片
     *
     * @param mContext
     * @param content
     */
    private void uploadImage(final Context mContext, final String content) {
        // 上传
        if (TextUtil.isEmpty(startImagePath)) {
            // With no picked image the chain goes straight to the audio step with a null image
            // key.
            uploadAudio(mContext, content, null);
            return;
        }
        OssService ossService = new OssService(this);
        ossService.initOSSClient();
        // 上传文件，fileName是服务器上保存的名字
        ossService.beginupload(mContext, startImageName, startImagePath);
        ossService.setProgressCallback(new OssService.ProgressCallback() {
            @Override
            public void onProgressCallback(double progress) {
                //这里上传进度回调
                LogUtil.d("上传进度：" + progress);

            }

            @Override
            public void onUploadSuccess(PutObjectRequest request, PutObjectResult result) {
                //这里上传成功的回调
                String picKey = request.getObjectKey();
                // The image's object key, not a URL, is passed on as picKey.
                uploadAudio(mContext, content, picKey);
            }

            @Override
            public void onUploadFailure() {
                // The chain stops here with no post. The pending paths stay set, so another tap
                // retries, under a new image name.
                dismissProgress();
            }
        });
    }


    /**
     * 开始上传音频
     *
     * @param mContext
     * @param content
     */
    private void uploadAudio(final Context mContext, final String content, final String picKey) {
        if (TextUtil.isEmpty(startAudioPath)) {
            // Without a clip the post is made at once; picKey is still null when no image was
            // picked either.
            requestAddComment(content, picKey, null);
            return;
        }
        // 上传
        OssService ossService = new OssService(this);
        ossService.initOSSClient();
        // 上传文件，fileName是服务器上保存的名字
        ossService.beginupload(mContext, startAudioName, startAudioPath);
        ossService.setProgressCallback(new OssService.ProgressCallback() {
            @Override
            public void onProgressCallback(double progress) {
                //这里上传进度回调
                LogUtil.d("上传进度：" + progress);

            }

            @Override
            public void onUploadSuccess(PutObjectRequest request, PutObjectResult result) {
                //这里上传成功的回调
                String audioKey = request.getObjectKey();
                // Both keys are final here, so the post carries every finished upload.
                requestAddComment(content, picKey, audioKey);
            }

            @Override
            public void onUploadFailure() {
                // Audio failure closes the dialog without posting, even if the image upload
                // already succeeded.
                dismissProgress();
            }
        });
    }

    /**
     * Called at start-up and whenever page 1 is rebuilt, so the parent comment stays at position 0
     * after the list is cleared.
     */
    private void addHeaderData() {
        HashMap<String, String> data = new HashMap<>();
        listData.add(comdetail);
    }

    // 刷新界面
    private void refreshView(JSONObject response) throws Exception {
        // Both animations are stopped because either the refresh or the load-more listener may
        // have started this request.
        refreshLayout.finishRefresh(10);
        refreshLayout.finishLoadMore();
        // Example: page 1 with 10 children gives 11 rows (header plus 10). A following page 2 with
        // 10 children appends them for 21.
        if (1 == pageIndex) {
            listData.clear();
            addHeaderData();
        }
        // Every child field is read with getString, so a row that lacks any of these keys throws,
        // and the catch in requestData drops that row and the rest of the page and shows the rows
        // added before it.
        JSONArray arr = response.getJSONArray("data");
        for (int i = 0; i < arr.length(); i++) {
            HashMap<String, String> data = new HashMap<>();
            data.put("comAudio", arr.getJSONObject(i).getString("comAudio"));
            data.put("comComnum", arr.getJSONObject(i).getString("comComnum"));
            data.put("comContent", arr.getJSONObject(i).getString("comContent"));
            data.put("comFrom", arr.getJSONObject(i).getString("comFrom"));
            data.put("comId", arr.getJSONObject(i).getString("comId"));
            data.put("comIspass", arr.getJSONObject(i).getString("comIspass"));
            data.put("comLookcount", arr.getJSONObject(i).getString("comLookcount"));
            data.put("comParentid", arr.getJSONObject(i).getString("comParentid"));
            data.put("comPasstime", arr.getJSONObject(i).getString("comPasstime"));
            data.put("comPassuserid", arr.getJSONObject(i).getString("comPassuserid"));
            data.put("comPic", arr.getJSONObject(i).getString("comPic"));
            data.put("comTime", arr.getJSONObject(i).getString("comTime"));
            data.put("comTitle", arr.getJSONObject(i).getString("comTitle"));
            data.put("comUserid", arr.getJSONObject(i).getString("comUserid"));
            data.put("comZan", arr.getJSONObject(i).getString("comZan"));
            data.put("userNick", arr.getJSONObject(i).getString("userNick"));
            data.put("userPic", arr.getJSONObject(i).getString("userPic"));
            listData.add(data);
        }
        adapte.notifyDataSetChanged();
    }

    private void requestData() {
        String mActionUrl = PeNet.getUrl("comment/comChildList");
        HashMap<String, String> mActionParams = new HashMap<>();
        mActionParams.put("com_from", com_from);
        mActionParams.put("id", poeId);
        mActionParams.put("parentid", comId);
        // The page number travels as a decimal string, for example "2" after one load-more.
        mActionParams.put("num", "" + pageIndex);
        if (!TextUtil.isEmpty(Util.userToken)) {
            mActionParams.put("userToken", Util.userToken);
        }
        App.get().getNet().request(this, mActionUrl, mActionParams, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    refreshView(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    // On page 1 the list is cleared before data is read, so a response without
                    // data leaves only the header row shown here.
                    adapte.notifyDataSetChanged();
                }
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

        ivImageSelect = findViewById(R.id.ivImageSelect);
        ivRecorder = findViewById(R.id.ivRecorder);
        tvPublish = findViewById(R.id.tvPublish);
        etCommentContent = findViewById(R.id.etCommentContent);

        ivImageSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored on the image icon, and the chosen path arrives through the
                // picker callback set in onCreate.
                showPopwindowCamera(ivImageSelect);
            }
        });

        ivRecorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != recordW) {
                    recordW.show();
                }
            }
        });

        // Publishing runs as a chain: image upload, then audio upload, then the comment post. Each
        // step starts the next only after its own success callback, so the post always carries the
        // object keys of finished uploads; a failed step closes the progress dialog.
        tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!App.get().isLoggedIn(PoeCommentDetailAty.this)) {
                    return;
                }
                if (OutUtils.isFastClick()) {
                    return;
                }
                // Text is required even when an image or clip is attached; input of only spaces
                // trims to empty and is rejected.
                String content = etCommentContent.getText().toString().trim();
                if (TextUtil.isEmpty(content)) {
                    Util.displayToast(PoeCommentDetailAty.this, "请输入评论内容");
                    return;
                }
                if (!TextUtil.isEmpty(startImagePath)) {
                    // A new name is built on every tap, from the current millisecond under a dated
                    // folder. It always ends in .png, whatever file was picked.
                    String image_name = System.currentTimeMillis() + ".png";
                    startImageName = "poe/pic/" + DateUtil.dateToStringYYYYMMDD(new Date()) + "/" + image_name;
                }
                // Every point where the chain ends (upload failure, post success or post failure)
                // closes this dialog.
                showProgress();
                uploadImage(PoeCommentDetailAty.this, content);
            }
        });

        //下拉刷新
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes refreshView clear the list and re-add the header before
                // appending.
                pageIndex = 1;
                requestData();
            }
        });
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request is sent.
                pageIndex++;
                requestData();
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);

        // addHeaderData runs after this, so the header row is added once the adapter exists and
        // first shows up with the first notifyDataSetChanged.
        adapte = new PoeCommentDetailAdapter(this, listData);
        recyclerView.setAdapter(adapte);
    }

    private HashMap<String, String> comdetail = null;
    /**
     * Pending attachment state: the picker and recorder callbacks set it, the upload chain reads
     * it, and a successful post clears it.
     */
    private String startImageName = null;
    private String startImagePath = null;
    private String startAudioName = null;
    private String startAudioPath = null;
    /**
     * Created in onCreate before initViews, so the recorder button always finds it.
     */
    private RecorderWidget recordW = null;
}
