/*
 * Shows a paged, pull-to-refresh list of works for one category. onCreate reads the category and
 * builds the views, then fires a refresh whose listener sets pageIndex to 1 and calls requestData.
 * requestData posts the page number and category to the "cate/catList" endpoint, and the success
 * callback hands the JSON to refreshView, which rebuilds or extends listData and notifies the
 * adapter. listData is the same list object the adapter was built with, so it is changed in place
 * and never replaced. Load-more raises pageIndex before the request, so pageIndex names the page
 * being fetched.
 */
package com.cyletix.poe.ui.peotry;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.adapter.PeotryInMidAdapter;
import com.cyletix.poe.utils.netutils.PeNet;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 分类经典作品列表页
 *
 * It pages through the works of one category given by the "cateName" intent extra.
 */
public class ClassicPoemsListAty extends Activity {
    private RecyclerView recyclerView;
    /**
     * Shared by reference with PeotryInMidAdapter; each entry is one work whose string fields are
     * keyed like the JSON fields they are copied from.
     */
    private ArrayList<HashMap<String, String>> listData = new ArrayList<>();
    private PeotryInMidAdapter adapte = null;
    private RefreshLayout refreshLayout;
    /**
     * 1-based page number sent as "num"; while it is 1 the next response replaces the whole list
     * instead of extending it.
     */
    private int pageIndex = 1;
    private String cateType = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves this null, which the "" + cateType concatenation in requestData
        // turns into the text "null".
        cateType = getIntent().getStringExtra("cateName");
        setContentView(R.layout.ui_common_list);
        ((TextView) findViewById(R.id.tvTitle)).setText(cateType);
        // initViews must run before autoRefresh because refreshLayout is only assigned there.
        initViews();
        // Shows the header and fires onRefresh after a 10 ms delay, which loads page 1.
        refreshLayout.autoRefresh(10);
    }

    /**
     * 更新ui
     */
    private void refreshView(JSONObject jb) throws Exception {
        // Both are finished whichever gesture started the request, so neither the header nor the
        // footer stays in its loading state.
        refreshLayout.finishRefresh(10);
        refreshLayout.finishLoadMore();
        // Clearing only on page 1 keeps earlier pages when load-more appends; for example, page
        // 3's items go after those of pages 1 and 2.
        if (pageIndex == 1) {
            listData.clear();
        }
        JSONArray ja = jb.getJSONArray("data");
        // getString throws for a missing key, so one incomplete item stops the loop with the items
        // before it already added and skips notifyDataSetChanged; the callback only prints the
        // exception.
        for (int i = 0; i < ja.length(); i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("poeId",ja.getJSONObject(i).getString("poeId"));
            hm.put("poeTitle",ja.getJSONObject(i).getString("poeTitle"));
            hm.put("poeContent",ja.getJSONObject(i).getString("poeContent"));
            hm.put("poeAudio",ja.getJSONObject(i).getString("poeAudio"));
            hm.put("poeDynasty",ja.getJSONObject(i).getString("poeDynasty"));
            hm.put("poeAuthor",ja.getJSONObject(i).getString("poeAuthor"));
            hm.put("poeAuthorName",ja.getJSONObject(i).getString("poeAuthorName"));
            hm.put("poeTag",ja.getJSONObject(i).getString("poeTag"));
            hm.put("poeComcount",ja.getJSONObject(i).getString("poeComcount"));
            hm.put("poeLookcount",ja.getJSONObject(i).getString("poeLookcount"));
            hm.put("isSC",ja.getJSONObject(i).getString("isSC"));
            listData.add(hm);
        }
        adapte.notifyDataSetChanged();
    }
    /**
     * 请求数据
     */
    private void requestData() {
        String url  = PeNet.getUrl("cate/catList");
        HashMap<String, String> params = new HashMap<>();
        params.put("num", "" + pageIndex);
        params.put("cateType", "" + cateType);
        App.get().getNet().request(this, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject jb) {
                try {
                    refreshView(jb);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initViews() {
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClassicPoemsListAty.this.finish();
            }
        });
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-down goes back to page 1 so that refreshView clears the old rows before adding the
        // new ones.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                requestData();
            }
        });
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request, so the response handled in refreshView is for
                // the new page and is appended.
                pageIndex++;
                requestData();
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapte = new PeotryInMidAdapter(this, listData);
        recyclerView.setAdapter(adapte);
    }
}
