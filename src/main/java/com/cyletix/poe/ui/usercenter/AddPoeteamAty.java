/*
 * Shows a poem collection screen that either creates a new collection (isAdd "1") or lists the
 * entries of an existing one (isAdd "0"). Row 0 of the list is a header map taken from the
 * comdetail extra, and the adapter exposes that header's title field, image view and logo tip,
 * which refreshStatusView locks or unlocks for the mode. In create mode, the add button either
 * uploads the picked header image to OSS and then posts the title with the returned object key, or
 * posts at once with a key read from the cached config; success stores the new team id and
 * switches to view mode. In view mode, entries load page by page, and text written in
 * AddPoeteamPoemsAty is posted on return before the list reloads.
 */
package com.cyletix.poe.ui.usercenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.adapter.SjContentAdapter;
import com.cyletix.poe.ui.common.BaseImagePickerAty;
import com.cyletix.poe.utils.DateUtil;
import com.cyletix.poe.utils.LogUtil;
import com.cyletix.poe.utils.TextUtil;
import com.cyletix.poe.utils.Util;
import com.cyletix.poe.utils.netutils.PeNet;
import com.cyletix.poe.utils.oos.OssService;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddPoeteamAty extends BaseImagePickerAty {

    /**
     * Kept as a field so onDestroy unregisters the same receiver that receiveBroadcast registered.
     */
    LocalBroadcastManager broadcastManager;
    /**
     * 1-based page number sent as "num"; load-more increments it before the request, and a failure
     * on a later page steps it back.
     */
    private int pageIndex = 1;
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * The same instance is handed to SjContentAdapter, so in-place edits here only appear after
     * notifyDataSetChanged; index 0 is always the header map after a page-1 load.
     */
    private final ArrayList<HashMap<String, String>> listData = new ArrayList<>();
    private SjContentAdapter adapte = null;
    private TextView tvAdd;
    private ImageButton btnCreatePoems;
    /**
     * Starts from the teamId extra; a successful create replaces it with the id in the server's
     * data field, so later entries go to the new collection.
     */
    private String teamid = null;
    private String isAdd = "0"; //是否是添加过程
    /**
     * Caller-supplied header row; addHeaderData writes isAdd into it, and a successful create
     * writes back the title and the picked image path.
     */
    private HashMap<String, String> comdetail = null;


    /**
     * A local broadcast with the action broadcast_sj_head_image_picker opens the camera/gallery
     * popup on the adapter's header image view; the picked path then arrives through the pickerEnd
     * callback set in onCreate.
     */
    BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showPopwindowCameraForSJ(adapte.getHeadImageView());
        }
    };
    /**
     * Local path of the picked header image; while it is empty, create posts the configured image
     * key instead of uploading.
     */
    private String filepath = null;

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销接收器
        broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
    }

    /**
     * Uses the app-local broadcast manager, so only broadcasts sent inside this process reach the
     * receiver.
     */
    private void receiveBroadcast() {
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("broadcast_sj_head_image_picker");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        teamid = this.getIntent().getStringExtra("teamId");
        isAdd = this.getIntent().getStringExtra("isAdd");
        comdetail = (HashMap<String, String>) this.getIntent().getSerializableExtra("comdetail");
        // initViews must run before any use of adapte, because it is the step that creates the
        // adapter.
        receiveBroadcast();
        setContentView(R.layout.ui_add_poeteam);
        initViews();
        adapte.notifyDataSetChanged();
        // View mode fetches page 1, and refreshView inserts the header; create mode shows only the
        // header row, stamped with the current isAdd.
        if (isAdd.equals("0")){
            requestData();
        }else{
            addHeaderData();
            adapte.notifyDataSetChanged();
        }
        setPhotoPickerEnd(new BaseImagePickerAty.PhotoPicker() {
            @Override
            public void pickerEnd(String path) {
                filepath = path;
            }
        });
        // Applied once here for the starting mode and again after a successful create switches
        // isAdd to "0".
        refreshStatusView();
    }
    //添加头部数据
    private void addHeaderData() {
        // The same map object is re-added on every page-1 reload, so it always carries the latest
        // isAdd.
        comdetail.put("isAdd",isAdd);
        listData.add(comdetail);
    }
    /**
     * Page 1 replaces the whole list: header first, then one row per server entry, so the header
     * always stays at position 0; later pages append their entries.
     */
    private void refreshView(JSONObject jo) throws Exception{
        // Both gestures are finished whichever one started the request; the argument 10 is a delay
        // in milliseconds before the refresh header closes.
        refreshLayout.finishRefresh(10);
        refreshLayout.finishLoadMore();
        if (pageIndex == 1) {
            listData.clear();
            addHeaderData();
        }
        // Each server entry becomes a flat map of strings; getString throws on a missing key, and
        // the exception ends this method before notifyDataSetChanged and is caught in
        // requestData's callback.
        JSONArray data = jo.getJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            HashMap<String, String> item = new HashMap<>();
            item.put("comAudio",data.getJSONObject(i).getString("comAudio"));
            item.put("comComnum",data.getJSONObject(i).getString("comComnum"));
            item.put("comContent",data.getJSONObject(i).getString("comContent"));
            item.put("comFrom",data.getJSONObject(i).getString("comFrom"));
            item.put("comId",data.getJSONObject(i).getString("comId"));
            item.put("comIspass",data.getJSONObject(i).getString("comIspass"));
            item.put("comLookcount",data.getJSONObject(i).getString("comLookcount"));
            item.put("comParentid",data.getJSONObject(i).getString("comParentid"));
            item.put("comPasstime",data.getJSONObject(i).getString("comPasstime"));
            item.put("comPassuserid",data.getJSONObject(i).getString("comPassuserid"));
            item.put("comPic",data.getJSONObject(i).getString("comPic"));
            item.put("comTime",data.getJSONObject(i).getString("comTime"));
            item.put("comTitle",data.getJSONObject(i).getString("comTitle"));
            item.put("comUserid",data.getJSONObject(i).getString("comUserid"));
            item.put("comZan",data.getJSONObject(i).getString("comZan"));
            item.put("userNick",data.getJSONObject(i).getString("userNick"));
            item.put("userPic",data.getJSONObject(i).getString("userPic"));
            listData.add(item);
        }
        adapte.notifyDataSetChanged();
    }

    /**
     * Requests page pageIndex of the entries of collection teamid and passes the response to
     * refreshView, which replaces or appends depending on that same pageIndex.
     */
    private void requestData() {
        String url = PeNet.getUrl("poeteam/getSJcontent");
        HashMap<String, String> params = new HashMap();
        // pageIndex is 1 for a reload and advanced by load-more.
        params.put("num", "" + pageIndex);
        params.put("teamId", "" + teamid);
        // The token is added only when present, so a request is still sent without it.
        if (!TextUtil.isEmpty(Util.userToken)) {
            params.put("userToken", Util.userToken);
        }
        App.get().getNet().request(this, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(final JSONObject jo) {
                try {
                    refreshView(jo);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure() {
                // Only load-more is finished here; a failed page above 1 is undone, e.g. pageIndex
                // 3 fails and drops to 2, so the next pull-up asks for page 3 again.
                refreshLayout.finishLoadMore();
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
    }

    /**
     * Uploads the picked header image under imgName; the collection is posted only from
     * onUploadSuccess, using the object key from the request.
     */
    private void uploadImage(Context context, String imgName, String imagePath) {
        OssService ossService = new OssService(this);
        ossService.initOSSClient();
        ossService.beginupload(context, imgName, imagePath);
        ossService.setProgressCallback(new OssService.ProgressCallback() {
            @Override
            public void onProgressCallback(double progress) {
                LogUtil.d("上传进度：" + progress);
            }

            @Override
            public void onUploadSuccess(PutObjectRequest request, PutObjectResult result) {
                String imgKey = request.getObjectKey();
                // The title is read again when the upload ends, so edits made during the upload
                // are included.
                String content = adapte.getHeadEditView().getText().toString().trim();
                //发布诗集
                requestAddPoeteam(content, imgKey);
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
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // The listener is installed, but pull-to-refresh is switched off just below, so among the
        // gestures only load-more reaches the server.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });
        refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advance before requesting; onFailure takes this back for pages above 1.
                pageIndex++;
                requestData();
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapte = new SjContentAdapter(this, listData);
        recyclerView.setAdapter(adapte);

        tvAdd = findViewById(R.id.tvAdd);
        btnCreatePoems =findViewById(R.id.btnCreatePoems);
        btnCreatePoems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddPoeteamAty.this, AddPoeteamPoemsAty.class);
                startActivityForResult(intent, REQUEST_CODE_ADD);
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header's edit field holds the collection title; an empty trimmed value
                // blocks submission with a toast.
                String title = adapte.getHeadEditView().getText().toString().trim();
                if (TextUtil.isEmpty(title)) {
                    Util.displayToast(AddPoeteamAty.this, "请输入诗集名称");
                } else {
                    //发布诗集  有filepath就上传
                    if (TextUtil.isEmpty(filepath)) {
                        try{
                            // With no picked image, conValue of element 4 in the cached config
                            // array supplies the image, with the host prefix stripped so that only
                            // the object key is sent; any parse error is caught and nothing is
                            // posted.
                            JSONArray conJsonArr = new JSONArray(Util.CONFIG_JS);
                            String imgKey = conJsonArr.getJSONObject(4).getString("conValue").replace("https://oss.media-store.example/","");
                            requestAddPoeteam(title,imgKey);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else{
                        // Key shape is poe/pic/<date folder from dateToStringYYYYMMDD>/<current
                        // millis>.png; for example, a millis value of 123 gives the file name
                        // 123.png.
                        final String fileName = System.currentTimeMillis() + ".png";
                        String saveImageName = "poe/pic/" + DateUtil.dateToStringYYYYMMDD(new Date()) + "/" + fileName;
                        uploadImage(AddPoeteamAty.this, saveImageName, filepath);
                    }
                }
            }
        });
    }
    /**
     * Create mode ("1") shows the add button, enables the title field and shows the logo tip; any
     * other value shows the create-entry button and locks the title and header image. Any
     * exception thrown by the adapter's header getters is caught and printed.
     */
    private void refreshStatusView(){
        try{
            if (isAdd.equals("1")) {
                tvAdd.setVisibility(View.VISIBLE);
                btnCreatePoems.setVisibility(View.INVISIBLE);
                adapte.getHeadEditView().setEnabled(true);
                adapte.getHeadTvLogoTip().setVisibility(View.VISIBLE);
            }else{
                tvAdd.setVisibility(View.INVISIBLE);
                btnCreatePoems.setVisibility(View.VISIBLE);
                adapte.getHeadEditView().setEnabled(false);
                adapte.getHeadImageView().setClickable(false);
                adapte.getHeadTvLogoTip().setVisibility(View.INVISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Posts the new collection; on success the server's data field becomes teamid and the screen
     * enters view mode, so the create-entry button then adds to this collection.
     */
    private void requestAddPoeteam(final String title, String imgKey) {
        String url = PeNet.getUrl("poeteam/inSJ");
        HashMap<String, String> params = new HashMap();
        params.put("pic", imgKey);
        params.put("title", title);
        if (!TextUtil.isEmpty(Util.userToken)) {
            params.put("userToken", Util.userToken);
        }
        App.get().getNet().post(this, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(final JSONObject jo) {
                try {
                    Util.displayToast(AddPoeteamAty.this, jo.getString("msg"));
                    //设置标题头返回参数
                    if (comdetail != null) {
                        comdetail.put("teamTitle", title);
                        comdetail.put("teamPic", filepath);
                    }
                    teamid = jo.getString("data");
                    // View mode also makes the header image unclickable, so the picker can no
                    // longer be opened for it.
                    isAdd = "0";
                    refreshStatusView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Posts one text entry to collection teamId, then reloads from page 1 so the list includes it.
     */
    private void requestAddChildPoem(String teamId, String content) {
        String url = PeNet.getUrl("poeteam/SJcontent");
        HashMap<String, String> params = new HashMap();
        params.put("teamId", teamId);
        params.put("content", content);
        if (!TextUtil.isEmpty(Util.userToken)) {
            params.put("userToken", Util.userToken);
        }
        App.get().getNet().post(this, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(final JSONObject jo) {
                try {
                    Util.displayToast(AddPoeteamAty.this, jo.getString("msg"));
                    //刷新数据填充
                    pageIndex = 1;
                    requestData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Ties the result of AddPoeteamPoemsAty to onActivityResult.
     */
    public static final int REQUEST_CODE_ADD = 1001;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a save in AddPoeteamPoemsAty returns RESULT_OK with a content extra; cancel or back
        // returns RESULT_CANCELED, and this branch ignores it.
        if (requestCode == REQUEST_CODE_ADD && resultCode == RESULT_OK) {
            try {
                //刷新数据
                pageIndex = 1;
                requestData();
                //调用数据并且提交
                String content = data.getStringExtra("content");
                LogUtil.e(content);
                requestAddChildPoem(teamid, content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
