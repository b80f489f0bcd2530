/*
 * Pages through the "poetry/scList" endpoint for the current user and shows the rows through
 * PoemAdapter. lazyLoad builds the views and then starts an automatic refresh. The refresh and
 * load-more listeners set pageIndex and call requestData, whose success callback hands the JSON to
 * refreshView. pageIndex is shared by these steps: a refresh resets it to 1, load-more raises it
 * before the request, and a failed request lowers it again. listData is the same list object the
 * adapter holds, so refreshView edits it in place and then notifies the adapter.
 */
package com.cyletix.poe.ui.usercenter.usercollect;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.adapter.PoemAdapter;
import com.cyletix.poe.ui.common.LazyLoadFragment;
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

/**
 * Lists the signed-in user's collected poems; a pull-down refresh fills it from page 1 and load
 * more appends the next page.
 */
public class UserPoemCollectFragment extends LazyLoadFragment {
    private View v;
    private Activity aty;
    private RecyclerView recyclerView;
    /**
     * Held by the adapter by reference. Each row maps the five poem keys copied in refreshView to
     * their string values.
     */
    private ArrayList<HashMap<String, String>> listData = new ArrayList<>();
    private PoemAdapter adapte = null;
    private RefreshLayout refreshLayout;
    /**
     * 1-based page number sent as "num". Page 1 is the one on which refreshView clears the list.
     */
    private int pageIndex = 1;

    /**
     * 强制去延迟加载
     */
    @Override
    protected void lazyLoad() {
        aty = getActivity();
        v = getContentView();
        // The views are built before the login check, so refreshLayout is set even when a
        // logged-out user later pulls to refresh and requestData closes its indicators.
        initViews(v);
        if(!App.get().isLoggedIn(aty)){
            return;
        }
        // Only an empty list triggers the automatic refresh, which fires onRefresh after a 10 ms
        // delay. A fragment that already holds rows keeps them.
        if (this.listData.size() == 0) {
            refreshLayout.autoRefresh(10);
        }
    }

    private void refreshView(JSONObject result) throws Exception {
        // Page 1 replaces the whole list and later pages are appended; a response with no "data"
        // array throws before the adapter is notified.
        refreshLayout.finishRefresh(10);
        refreshLayout.finishLoadMore();
        // For example, pages 1 and 2 with 10 rows each leave 20 rows, and a new refresh that
        // returns 10 rows leaves 10.
        if (pageIndex == 1) {
            this.listData.clear();
        }
        JSONArray dataList = result.getJSONArray("data");
        for (int i = 0; i < dataList.length(); i++) {
            // Only these five fields are copied. getString throws on a missing key, leaving
            // earlier rows from this response in the list.
            HashMap<String, String> hmp = new HashMap<String, String>();
            hmp.put("poeId", dataList.getJSONObject(i).getString("poeId"));
            hmp.put("poeTitle", dataList.getJSONObject(i).getString("poeTitle"));
            hmp.put("poeDynasty", dataList.getJSONObject(i).getString("poeDynasty"));
            hmp.put("poeAuthorName", dataList.getJSONObject(i).getString("poeAuthorName"));
            hmp.put("poeContent", dataList.getJSONObject(i).getString("poeContent"));
            this.listData.add(hmp);
        }
        this.adapte.notifyDataSetChanged();
    }

    private void requestData() {
        // With no login, requestData only closes both indicators, so a pull or load-more stops
        // spinning without sending a request.
        if(!App.get().isLoggedIn(aty)){
            refreshLayout.finishRefresh(10);
            refreshLayout.finishLoadMore();
            return;
        }
        String url = PeNet.getUrl("poetry/scList");
        HashMap<String, String> params = new HashMap<String, String>();
        // The page is sent as decimal text, for example "2" for the second page.
        params.put("num", pageIndex + "");
        params.put("userToken", Util.userToken);
        App.get().getNet().request(aty, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    refreshView(result);
                } catch (Exception e) {
                    // Exceptions from refreshView are only printed, so listData and pageIndex stay
                    // as that call left them.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                refreshLayout.finishRefresh(10);
                refreshLayout.finishLoadMore();
                // This undoes the increment made by load-more, and page 1 is kept. For example, a
                // failed load of page 3 leaves 2, so the next load-more asks for 3 again.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
    }

    private void initViews(View v) {
        refreshLayout = v.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(aty));
        refreshLayout.setRefreshFooter(new ClassicsFooter(aty));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, which makes refreshView replace the whole list.
                pageIndex = 1;
                requestData();
            }

        });
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, so requestData sends the next page.
                pageIndex += 1;
                requestData();
            }
        });

        recyclerView = v.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(aty);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives listData itself, which is why refreshView changes that list rather
        // than assigning a new one.
        adapte = new PoemAdapter(aty, listData, false);
        recyclerView.setAdapter(adapte);
    }

    @Override
    protected void stopLoad() {

    }

    @Override
    public int setContentView() {
        // The layout must contain the refreshLayout and recyclerView ids that initViews looks up.
        return R.layout.common_fg_list;
    }

}
