/*
 * Pages through the "order/myOrderList" endpoint and shows the rows through UMsgDashangAdapter,
 * counting pages from 0 once a refresh has run. lazyLoad registers a local broadcast receiver,
 * builds the views and auto-refreshes an empty list. The pull-down refresh, load-more and the
 * "broadcast_search_input_end" broadcast all lead to requestData, whose success callback passes
 * the JSON to refreshView. A refresh or the broadcast sets pageIndex to 0, load-more raises it
 * before the request, and a failure or parse error lowers it again. onDestroy unregisters the
 * receiver, and stopLoad closes both indicators.
 */
package com.cyletix.poe.ui.usercenter.usermessage;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.adapter.UMsgDashangAdapter;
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

public class UserMessageDashangFragment extends LazyLoadFragment {
    private View v;
    private Activity aty;
    private RecyclerView recyclerView;
    /**
     * Held by the adapter by reference. Each row maps the five keys copied in refreshView to their
     * string values.
     */
    private ArrayList<HashMap<String, String>> listData = new ArrayList<>();
    private UMsgDashangAdapter adapte = null;
    private RefreshLayout refreshLayout;
    /**
     * Starts at 1, but the refresh started by lazyLoad sets it to 0 before its request. From then
     * on, 0 is the page on which refreshView clears the list.
     */
    private int pageIndex = 1;

    /**
     * 强制去延迟加载
     */
    @Override
    protected void lazyLoad() {
        aty = getActivity();
        v = getContentView();
        // LocalBroadcastManager delivers on the main thread, so by the time onReceive runs,
        // initViews below has set refreshLayout.
        receiveBroadcast();
        initViews(v);
        // Only an empty list triggers the automatic refresh, which fires onRefresh after a 10 ms
        // delay.
        if (this.listData.size() == 0) {
            refreshLayout.autoRefresh(10);
        }
    }

    @Override
    protected void stopLoad() {
        // Both indicators are closed so no spinner stays when loading stops. A response that
        // arrives later still reaches refreshView.
        refreshLayout.finishRefresh(10);
        refreshLayout.finishLoadMore();
    }

    @Override
    public int setContentView() {
        return R.layout.common_fg_list;
    }

    /**
     * Set by receiveBroadcast, and null until lazyLoad has run.
     */
    LocalBroadcastManager broadcastManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception here is swallowed, including the one raised when lazyLoad never ran and
        // broadcastManager is still null.
        try {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        } catch (Exception e) {
        }
    }

    /**
     * Restarts the list at page 0 whenever the "broadcast_search_input_end" local broadcast
     * arrives.
     */
    BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // After its 10 ms delay, autoRefresh calls onRefresh, which sets pageIndex to 0 again
            // and requests data. The reset below makes pageIndex 0 at once.
            refreshLayout.autoRefresh(10);
            pageIndex = 0;
        }
    };

    private void receiveBroadcast() {
        broadcastManager = LocalBroadcastManager.getInstance(aty);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("broadcast_search_input_end");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    private void refreshView(JSONObject result) throws Exception {
        // pageIndex tells which gesture this response answers. Page 0 closes the header and
        // replaces the list; any other page closes only the footer and appends. For example, pages
        // 0 and 1 with 10 rows each give 20 rows, and a new refresh returning 10 leaves 10.
        if (pageIndex == 0) {
            refreshLayout.finishRefresh(10);
            this.listData.clear();
        } else {
            refreshLayout.finishLoadMore();
        }
        // A missing "data" array or a missing field below throws into the catch in requestData's
        // callback.
        JSONArray dataList = result.getJSONArray("data");
        for (int i = 0; i < dataList.length(); i++) {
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
        String url = PeNet.getUrl("order/myOrderList");
        HashMap<String, String> params = new HashMap<String, String>();
        // The page is sent as decimal text: "0" for the first page after a refresh, "1" for the
        // next.
        params.put("num", pageIndex + "");
        params.put("userToken", Util.userToken);
        App.get().getNet().request(aty, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    refreshView(result);
                } catch (Exception e) {
                    // A parse failure shows the rows already taken from this response, closes both
                    // indicators and steps a load-more's page back, to be asked for again.
                    e.printStackTrace();
                    adapte.notifyDataSetChanged();
                    refreshLayout.finishRefresh(10);
                    refreshLayout.finishLoadMore();
                    if (pageIndex > 0) {
                        pageIndex--;
                    }
                }
            }

            @Override
            public void onFailure() {
                refreshLayout.finishRefresh(10);
                refreshLayout.finishLoadMore();
                // This undoes the load-more increment, and page 0 is kept. For example, a failed
                // load of page 2 leaves 1, so the next load-more asks for 2 again.
                if (pageIndex > 0) {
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
                // A refresh restarts at page 0, the page on which refreshView clears the list.
                pageIndex = 0;
                requestData();
            }

        });
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; a failure rolls it back.
                pageIndex += 1;
                requestData();
            }
        });

        recyclerView = v.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(aty);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives listData itself, which is why refreshView changes that list in
        // place.
        adapte = new UMsgDashangAdapter(aty, listData);
        recyclerView.setAdapter(adapte);
    }

}
