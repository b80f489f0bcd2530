/*
 * Lists poems whose content matches the search screen's current condition, as a pull-to-refresh
 * list that pages through results from poetry/search. lazyLoad sets it up: it registers a local
 * receiver for broadcast_search_input_end, builds the refresh layout and list, and starts a
 * refresh when nothing is loaded yet. A refresh, a load-more or that broadcast ends in
 * requestData, which sends the page number and the poeAuthorName condition. refreshView then
 * replaces the list for page 1 or appends to it for later pages. pageIndex is the state these
 * share: set to 1 on refresh, raised before load-more, lowered again when a later page fails.
 */
package com.cyletix.poe.ui.peotry.search;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.adapter.PoemAdapter;
import com.cyletix.poe.ui.common.LazyLoadFragment;
import com.cyletix.poe.ui.peotry.SearchAty;
import com.cyletix.poe.utils.TextUtil;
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

public class SearchAuthorFragment extends LazyLoadFragment {

    private SearchAty aty;
    private View contentView;
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * One map per poem, keyed poeId, poeTitle, poeDynasty, poeAuthorName and poeContent; it is
     * passed to the adapter in initViews and changed only in refreshView.
     */
    private ArrayList<HashMap<String, String>> listData = new ArrayList<HashMap<String, String>>();
    private PoemAdapter adapte = null;
    /**
     * One-based page sent as num; it cannot fall below 1, because both failure paths decrement
     * only while it is above 1.
     */
    private int pageIndex = 1;
    LocalBroadcastManager broadcastManager;
    //监听搜索框内容发生变化
    BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // New input means a fresh search: the refresh this starts after 10 ms runs onRefresh,
            // which requests page 1.
            refreshLayout.autoRefresh(10);
            pageIndex = 1;
        }
    };

    @Override
    protected void lazyLoad() {
        aty = (SearchAty) getActivity();
        contentView = getContentView();
        receiveBroadcast();
        initViews(contentView);
        // The first search runs only when the list is empty and the activity holds a condition;
        // with an empty condition the list stays blank until a broadcast arrives.
        if (listData.size() == 0 && !TextUtil.isEmpty(aty.getConditon()))
            refreshLayout.autoRefresh(10);
    }

    @Override
    protected void stopLoad() {
        // Closes any refresh or load-more indicator still running when loading stops.
        refreshLayout.finishRefresh(10);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // broadcastManager is set only in receiveBroadcast, so it is still null here if lazyLoad
        // never ran; the empty catch absorbs that and any other unregister error.
        try {
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        } catch (Exception e) {

        }
    }

    private void receiveBroadcast() {
        broadcastManager = LocalBroadcastManager.getInstance(aty);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("broadcast_search_input_end");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    private void refreshView(JSONObject jsonObject) throws Exception {
        // Page 1 replaces the rows and later pages append them: after pages 1 and 2 of 20 rows
        // each the list holds 40, and a refresh brings it back to page 1's 20.
        if (pageIndex == 1) {
            refreshLayout.finishRefresh(10);
            listData.clear();
        } else {
            refreshLayout.finishLoadMore();
        }
        // getJSONArray and getString throw when a key is missing; the exception goes up to
        // onSuccess, which closes the indicators and rolls the page back.
        JSONArray data = jsonObject.getJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("poeId", data.getJSONObject(i).getString("poeId"));
            map.put("poeTitle", data.getJSONObject(i).getString("poeTitle"));
            map.put("poeDynasty", data.getJSONObject(i).getString("poeDynasty"));
            map.put("poeAuthorName", data.getJSONObject(i).getString("poeAuthorName"));
            map.put("poeContent", data.getJSONObject(i).getString("poeContent"));
            listData.add(map);
        }
        adapte.notifyDataSetChanged();
    }

    private void requestData() {
        final String url = PeNet.getUrl("poetry/search");
        HashMap<String, String> params = new HashMap<String, String>();
        // The page travels as a string, so 2 becomes "2"; the author-name condition is what sets
        // this search apart.
        params.put("num", pageIndex + "");
        params.put("poeAuthorName", aty.getConditon());
        App.get().getNet().request(aty, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    refreshView(jsonObject);
                } catch (Exception e) {
                    // A page 1 that fails midway has already cleared the list and holds only the
                    // rows read before the error, and the notify shows that partial list; a failed
                    // page 3 sets pageIndex back to 2.
                    e.printStackTrace();
                    refreshLayout.finishRefresh(10);
                    refreshLayout.finishLoadMore();
                    adapte.notifyDataSetChanged();
                    if (pageIndex > 1) pageIndex--;
                }
            }

            @Override
            public void onFailure() {
                // On a network failure listData is left untouched; only the indicators stop and a
                // later page is rolled back.
                refreshLayout.finishRefresh(10);
                refreshLayout.finishLoadMore();
                if (pageIndex > 1) pageIndex--;
            }
        });
    }

    private void initViews(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        // The header and footer are the library's classic indicators for pull-to-refresh and
        // load-more.
        refreshLayout.setRefreshHeader(new ClassicsHeader(aty));
        refreshLayout.setRefreshFooter(new ClassicsFooter(aty));
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                requestData();
            }
        });
        //加载更多
        refreshLayout.setEnableRefresh(true);//刷新
        refreshLayout.setEnableLoadMore(true);//加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request; a failed load moves it back, so the
                // following pull asks for that page again.
                pageIndex++;
                requestData();
            }
        });

        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager slm = new LinearLayoutManager(aty);
        slm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(slm);
        // The adapter draws from listData; refreshView changes that list and then calls
        // notifyDataSetChanged.
        adapte = new PoemAdapter(aty, listData, false);
        recyclerView.setAdapter(adapte);
    }

    @Override
    public int setContentView() {
        // Layout id whose views initViews looks up; it must contain refreshLayout and
        // recyclerView.
        return R.layout.common_fg_list;
    }
}
