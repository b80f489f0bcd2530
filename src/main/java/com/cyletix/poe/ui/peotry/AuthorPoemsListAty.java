/*
 * Lists, one page at a time, the poems found by searching for the author name passed in the
 * "authorName" extra. onCreate stores the name, shows it as the title, wires the list and refresh
 * controls, and starts an automatic refresh. Refresh sets the page to 1, and load-more raises it
 * by one. requestData sends the name, the page and, when one is present, the user token.
 * refreshView clears the rows for page 1, appends them otherwise, and notifies the adapter.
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
import com.cyletix.poe.adapter.PoemAdapter;
import com.cyletix.poe.utils.TextUtil;
import com.cyletix.poe.utils.Util;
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

public class AuthorPoemsListAty extends Activity {
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private ArrayList<HashMap<String, String>> listData = new ArrayList<HashMap<String, String>>();
    private PoemAdapter adapte = null;
    private int pageIndex = 1;

    /**
     * Used both as the screen title and as the "poeAuthorName" search parameter.
     */
    private String authorName = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authorName = getIntent().getStringExtra("authorName");
        setContentView(R.layout.ui_common_list);
        ((TextView)findViewById(R.id.tvTitle)).setText(authorName);
        initViews();
        // Starts the first page-1 request through the refresh listener.
        refreshLayout.autoRefresh(10);
    }

    private void refreshView(JSONObject jsonObject) throws Exception{
        refreshLayout.finishRefresh(10);
        refreshLayout.finishLoadMore();

        // A refresh reply replaces the rows; later pages are appended to them.
        if(1 == pageIndex) listData.clear();

        // Each poem must have the five keys read below, or getString throws into the catch in
        // onSuccess.
        JSONArray array = jsonObject.getJSONArray("data");
        for (int i = 0; i < array.length(); i++) {
            HashMap<String, String> map = new HashMap<>();
            map.put("poeId", array.getJSONObject(i).getString("poeId"));
            map.put("poeTitle", array.getJSONObject(i).getString("poeTitle"));
            map.put("poeDynasty", array.getJSONObject(i).getString("poeDynasty"));
            map.put("poeAuthorName", array.getJSONObject(i).getString("poeAuthorName"));
            map.put("poeContent", array.getJSONObject(i).getString("poeContent"));
            listData.add(map);
        }

        adapte.notifyDataSetChanged();
    }

    private void requestData() {
        final String url = PeNet.getUrl("poetry/search");
        HashMap<String, String> params = new HashMap<>();
        params.put("poeAuthorName", authorName);
        params.put("num", pageIndex + "");
        // The token is attached only when the user has one; otherwise the search is sent without
        // it.
        if(!TextUtil.isEmpty(Util.userToken)) params.put("userToken", Util.userToken);

        // Only onSuccess is overridden, so this class never steps pageIndex back after a failed
        // load-more.
        App.get().getNet().request(this, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    refreshView(jsonObject);
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initViews() {
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //刷新布局
        refreshLayout = findViewById(R.id.refreshLayout);
        //下拉刷新&上滑加载更多
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                requestData();
            }
        });
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() { //加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter advances before the request is sent, so refreshView sees the new
                // page when the reply arrives.
                pageIndex++;
                requestData();
            }
        });
        //列表RecyclerView
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(llm);
        // Reads the same listData that refreshView fills.
        adapte = new PoemAdapter(this, listData, false);
        recyclerView.setAdapter(adapte);
    }
}
