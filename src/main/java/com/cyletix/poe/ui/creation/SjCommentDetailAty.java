/*
 * Shows one collection comment with its reward records and child comments in a single scrolling
 * list, and lets the user post a reply with an optional picture and recording. The comment passed
 * in the intent becomes the first row. A refresh or load-more runs requestRewardData, whose
 * callback appends rewards and then calls requestData, which appends the child comments of the
 * same page. Publishing runs uploadImage, then uploadAudio, then requestAddComment, and each step
 * starts the next from its upload callback, passing along the object keys gathered so far. A local
 * broadcast after a reward payment triggers a fresh refresh.
 */
package com.cyletix.poe.ui.creation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.adapter.SjCommentAdapter;
import com.cyletix.poe.ui.common.BaseImagePickerAty;
import com.cyletix.poe.utils.DateUtil;
import com.cyletix.poe.utils.LogUtil;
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

public class SjCommentDetailAty extends BaseImagePickerAty {
    private RecyclerView recyclerView;
    private TextView tvPublish;//发布
    private ImageView ivImageSelect;//选择照片
    private ImageView ivRecorder;//音频
    private EditText etCommentContent;

    private RefreshLayout refreshLayout;

    private String comId = null;//评论ID
    private String poeId = null;//诗作ID

    /**
     * Rows shared by reference with the adapter. After each page-1 reload, index 0 is comdetail,
     * followed by reward rows and then comment rows for every loaded page. Each row is tagged by
     * its "type" value so the kinds can be told apart.
     */
    private ArrayList<HashMap<String, String>> listData = new ArrayList<>();
    private SjCommentAdapter adapte = null;
    /**
     * A 1-based page number sent as "num" to both the reward and the comment request. A refresh or
     * a posted comment resets it to 1, and load-more increments it.
     */
    private int pageIndex = 1;

    private RecorderWidget recordW = null;
    private HashMap<String, String> comdetail = null;//评论详细数据

    LocalBroadcastManager broadcastManager;

    /**
     * Runs on the "broadcast_sj_reward_pay_success" action registered in receiveBroadcast. It
     * calls the adapter's dismissWidget and then triggers a refresh, so the list reloads from page
     * 1 and the new reward appears.
     */
    BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(adapte != null){
                adapte.dismissWidget();
            }

            // autoRefresh goes through the layout's OnRefreshListener rather than calling
            // requestRewardData directly. The header animation and the pageIndex reset therefore
            // happen the same way as for a pull.
            refreshLayout.autoRefresh(10);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        poeId = getIntent().getStringExtra("poeId");
        comId = getIntent().getStringExtra("comId");
        // Also kept in a static; this screen's requests and its reward list take comId itself,
        // which a second detail screen cannot overwrite.
        Util.CURRENT_SJ_ID=comId;
        // The caller must put a "comdetail" map in the intent. Marking it "head" changes that map
        // in place, and the same object is re-added as row 0 on each page-1 reload.
        comdetail = (HashMap<String, String>) getIntent().getSerializableExtra("comdetail");
        comdetail.put("type", "head");

        listData.add(comdetail);//添加头部

        // The recorder only stores the clip's path and name here; nothing is uploaded until
        // Publish is tapped. Cancelling clears both, so uploadAudio skips the audio step.
        recordW = new RecorderWidget(this, R.style.AppTheme);
        recordW.setCallback(new RecorderWidget.RecorderCallback() {
            @Override
            public void onRecordSuccess(File file) {
                startAudioPath = file.getPath();
                startAudioName = file.getName();
            }

            @Override
            public void onCancel() {
                startAudioPath = null;
                startAudioName = null;
            }
        });
        // setContentView must come before initViews, which looks up the views. initViews must run
        // before autoRefresh and the receiver, because both use refreshLayout and adapte.
        setContentView(R.layout.ui_poem_comment_list);
        initViews();

        // Starts the first load: the refresh listener sets pageIndex to 1 and calls
        // requestRewardData, which then chains into requestData.
        refreshLayout.autoRefresh(10);

        receiveBroadcast();


        // Only the picked image's local path is kept here; its object key startImageName is built
        // when Publish is tapped.
        setPhotoPickerEnd(new PhotoPicker() {
            @Override
            public void pickerEnd(String path) {
                startImagePath = path;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that onCreate registered, so no payment broadcast reaches this
        // screen after it is destroyed.
        broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        // Releases the comments' player, so no clip outlives the screen.
        adapte.stopAudio();
    }


    private void receiveBroadcast() {
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("broadcast_sj_reward_pay_success");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);

    }

    /**
     * Attachment state set by the picker, the recorder and the publish click, and read by the
     * upload chain. A null or empty path means that attachment is skipped. All four are cleared
     * after a successful post.
     */
    private String startImageName = null;
    private String startImagePath = null;
    private String startAudioName = null;
    private String startAudioPath = null;

    /**
     * Final step of the publish chain. selectFiger and selectAudio are object keys from the
     * uploads, or null when that attachment was skipped, and empty values are left out of the
     * parameters. With com_from "2" and both id and parentid set to comId, the text is posted as a
     * child of the shown comment.
     */
    private void requestAddComment(String commentContent, String selectFiger, String selectAudio) {
        String url = PeNet.getUrl("comment/input");
        HashMap<String, String> params = new HashMap<>();
        params.put("com_from", "2");//诗集
        params.put("content", commentContent);
        params.put("id", comId);
        params.put("parentid", comId);
        if (!TextUtil.isEmpty(selectFiger)) {
            params.put("pic", selectFiger);
        }
        if (!TextUtil.isEmpty(selectAudio)) {
            params.put("audio", selectAudio);
        }
        if (!TextUtil.isEmpty(Util.userToken)) {
            params.put("userToken", Util.userToken);
        }


        App.get().getNet().post(this, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                try {
                    Util.displayToast(SjCommentDetailAty.this, json.getString("msg"));

                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    View v = getWindow().peekDecorView();
                    if (null != v) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }

                    // After a successful post the list is rebuilt from page 1, rewards first and
                    // then comments, so the new reply appears. The attachments and the input are
                    // cleared so the next post starts empty.
                    pageIndex = 1;
                    requestRewardData();
                    //清空输入
                    startAudioName = null;
                    startAudioPath = null;
                    startImageName = null;
                    startImagePath = null;
                    etCommentContent.setText("");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 上传图片
     *
     * @param ctx
     * @param commentContent
     */
    private void uploadImage(Context ctx, String commentContent) {
        // With no picked image the chain goes straight to uploadAudio with a null image key.
        // Otherwise the image is uploaded under startImageName, and the success callback hands the
        // object key on.
        if (TextUtil.isEmpty(startImagePath)) {
            uploadAudio(ctx, commentContent, null);
        } else {
            OssService ossService = new OssService(this);
            ossService.initOSSClient();
            ossService.beginupload(ctx, startImageName, startImagePath);
            //设置上传进度回调
            ossService.setProgressCallback(new OssService.ProgressCallback() {
                @Override
                public void onProgressCallback(double currentSize) {
                    LogUtil.d("上传进度：" + currentSize);
                }

                @Override
                public void onUploadSuccess(PutObjectRequest request, PutObjectResult result) {
                    String objectKey = request.getObjectKey();
                    uploadAudio(ctx, commentContent, objectKey);
                }
            });
        }
    }


    /**
     * 上传音频
     *
     * @param ctx
     * @param commentContent
     * @param imgresult      上传图片地址
     */
    private void uploadAudio(Context ctx, String commentContent, String imgresult) {
        // Same pattern for the recording, uploaded under startAudioName, which is the recorder's
        // file name. The image key received from the previous step is passed through unchanged to
        // requestAddComment.
        if (TextUtil.isEmpty(startAudioPath)) {
            requestAddComment(commentContent, imgresult, null);
        } else {
            OssService ossService = new OssService(SjCommentDetailAty.this);
            ossService.initOSSClient();

            ossService.beginupload(ctx, startAudioName, startAudioPath);
            //设置上传进度回调
            ossService.setProgressCallback(new OssService.ProgressCallback() {
                @Override
                public void onProgressCallback(double currentSize) {
                    LogUtil.d("上传进度：" + currentSize);
                }

                @Override
                public void onUploadSuccess(PutObjectRequest request, PutObjectResult result) {
                    String objectKey = request.getObjectKey();
                    requestAddComment(commentContent, imgresult, objectKey);
                }
            });
        }
    }


    /**
     * Appends one page of child comments after the rows that requestRewardData has already placed,
     * and never clears the list. Correct ordering therefore relies on requestRewardData running
     * first. Both indicators are stopped before parsing, so they end even when the page is empty
     * or a field is missing.
     */
    private void refreshView(JSONObject json) throws Exception {
        refreshLayout.finishRefresh(10);
        refreshLayout.finishLoadMore();

        JSONArray jsonArr = json.getJSONArray("data");
        // On an empty page it returns without notifying the adapter, so the list keeps whatever
        // the reward step showed.
        if (jsonArr.length() == 0) {
            return;
        }

        // getString throws if a field is absent. The rows added so far stay in listData,
        // notifyDataSetChanged is skipped, and requestData catches the exception.
        for (int i = 0; i < jsonArr.length(); i++) {
            HashMap<String, String> map = new HashMap<>();
            map.put("comAudio", jsonArr.getJSONObject(i).getString("comAudio"));
            map.put("comComnum", jsonArr.getJSONObject(i).getString("comComnum"));
            map.put("comContent", jsonArr.getJSONObject(i).getString("comContent"));
            map.put("comFrom", jsonArr.getJSONObject(i).getString("comFrom"));
            map.put("comId", jsonArr.getJSONObject(i).getString("comId"));
            map.put("comIspass", jsonArr.getJSONObject(i).getString("comIspass"));
            map.put("comLookcount", jsonArr.getJSONObject(i).getString("comLookcount"));
            map.put("comParentid", jsonArr.getJSONObject(i).getString("comParentid"));
            map.put("comPasstime", jsonArr.getJSONObject(i).getString("comPasstime"));
            map.put("comPassuserid", jsonArr.getJSONObject(i).getString("comPassuserid"));
            map.put("comPic", jsonArr.getJSONObject(i).getString("comPic"));
            map.put("comTime", jsonArr.getJSONObject(i).getString("comTime"));
            map.put("comTitle", jsonArr.getJSONObject(i).getString("comTitle"));
            map.put("comUserid", jsonArr.getJSONObject(i).getString("comUserid"));
            map.put("comZan", jsonArr.getJSONObject(i).getString("comZan"));
            map.put("userNick", jsonArr.getJSONObject(i).getString("userNick"));
            map.put("userPic", jsonArr.getJSONObject(i).getString("userPic"));
            map.put("type", "comment");
            listData.add(map);
        }

        adapte.notifyDataSetChanged();
    }

    /**
     * Fetches page pageIndex of the child comments for comId. dismissProgress sits after the try
     * block, so the progress dialog closes even when parsing fails.
     */
    private void requestData() {
        String url = PeNet.getUrl("comment/comChildList");
        HashMap<String, String> params = new HashMap<>();
        params.put("com_from", "2");//诗集
        params.put("id", comId);
        params.put("parentid", comId);
        params.put("num", "" + pageIndex);
        if (!TextUtil.isEmpty(Util.userToken)) {
            params.put("userToken", Util.userToken);
        }


        App.get().getNet().request(this, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                try {
                    refreshView(json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismissProgress();
            }
        });

    }

    /**
     * 获取打赏列表
     */
    private void requestRewardData() {
        // Fetches page pageIndex of the reward records for comId. For example, a load-more from
        // page 1 sets pageIndex to 2, appends reward page 2, and then requestData appends comment
        // page 2.
        String url = PeNet.getUrl("order/orderList");
        HashMap<String, String> params = new HashMap<>();
        params.put("id", comId);
        params.put("num", "" + pageIndex);
        App.get().getNet().request(this, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                try {
                            // Only page 1 resets the list, and it keeps comdetail as the header;
                            // later pages append to the end.
                            if (1 == pageIndex) {
                                listData.clear();
                                listData.add(comdetail);
                            }
                            JSONArray jsonArr = json.getJSONArray("data");
                            for (int i = 0; i < jsonArr.length(); i++) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("oamount", jsonArr.getJSONObject(i).getString("oamount"));
                                map.put("oappid", jsonArr.getJSONObject(i).getString("oappid"));
                                map.put("ocomid", jsonArr.getJSONObject(i).getString("ocomid"));
                                map.put("ocreatetime", jsonArr.getJSONObject(i).getString("ocreatetime"));
                                map.put("oid", jsonArr.getJSONObject(i).getString("oid"));
                                map.put("omchid", jsonArr.getJSONObject(i).getString("omchid"));
                                map.put("opayfrom", jsonArr.getJSONObject(i).getString("opayfrom"));
                                map.put("opaytime", jsonArr.getJSONObject(i).getString("opaytime"));
                                map.put("ostate", jsonArr.getJSONObject(i).getString("ostate"));
                                map.put("userNick", jsonArr.getJSONObject(i).getString("userNick"));
                                map.put("userPic", jsonArr.getJSONObject(i).getString("userPic"));
                                map.put("type", "reward");

                                listData.add(map);
                            }

                            adapte.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                dismissProgress();

                // Called after the try/catch, so the comments still load even when the reward
                // response fails to parse.
                requestData();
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
        tvPublish = findViewById(R.id.tvPublish);//发送
        etCommentContent = findViewById(R.id.etCommentContent);

        ivImageSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopwindowCamera(ivImageSelect);
            }
        });

        ivRecorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recordW != null) {
                    recordW.show();
                }
            }
        });

        tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String commentContent = etCommentContent.getText().toString().trim();
                // A reply needs text even when a picture or recording is attached; the trimmed
                // text is what gets posted.
                if (TextUtil.isEmpty(commentContent)) {
                    Util.displayToast(SjCommentDetailAty.this, "请输入评论内容");
                    return;
                }

                if (!TextUtil.isEmpty(startImagePath)) {
                    // The image key is "poe/pic/", then the current day from DateUtil, then the
                    // current millisecond time with ".png". Each publish therefore gets a fresh
                    // key in a per-day folder.
                    String picname = System.currentTimeMillis() + ".png";
                    startImageName = "poe/pic/" + DateUtil.dateToStringYYYYMMDD(new Date()) + "/" + picname;
                }

                // The progress dialog stays up through both uploads and the post. requestData and
                // requestRewardData both dismiss it when the list reloads.
                showProgress();

                uploadImage(SjCommentDetailAty.this, commentContent);
            }
        });


        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(SjCommentDetailAty.this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(SjCommentDetailAty.this));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                requestRewardData();
            }
        });
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page and appends the next rewards and comments below the rows
                // already shown.
                pageIndex++;
                requestRewardData();
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets this same listData instance, so it shows each change once
        // notifyDataSetChanged is called.
        adapte = new SjCommentAdapter(this, listData);
        recyclerView.setAdapter(adapte);
    }
}
