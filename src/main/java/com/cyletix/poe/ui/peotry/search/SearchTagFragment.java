/*
 * Lists the poems that the poetry/search endpoint returns for the search activity's condition,
 * sent as "poeTag", in a refreshable list that grows page by page. When lazyLoad first runs it
 * takes the SearchAty, registers for "broadcast_search_input_end" and builds the views, then
 * starts a refresh if there is a condition and no rows yet. Refresh sets pageIndex to 1 and
 * load-more raises it, and both call requestData. The network callback hands the JSON to
 * refreshView, which rebuilds or extends listData before it notifies the adapter. A failure steps
 * pageIndex back so that the same page can be requested again.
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

public class SearchTagFragment extends LazyLoadFragment {
    private SearchAty aty;
    private View v;

    /**
     * Holds one map of five string fields per poem. refreshView is the only method that changes
     * it, clearing it for page 1 and appending to it otherwise.
     */
    private ArrayList<HashMap<String, String>> listData = new ArrayList<>();
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private PoemAdapter adapte = null;
    /**
     * The page number sent as "num". It also tells refreshView whether to replace the list (1) or
     * to append to it (greater than 1).
     */
    private int pageIndex = 1;
    /**
     * 广播接收
     */
    LocalBroadcastManager broadcastManager;

    @Override
    protected void lazyLoad() {
        // The order matters: receiveBroadcast and initViews both need aty, and autoRefresh needs
        // the refreshLayout that initViews assigns.
        aty = (SearchAty) getActivity();
        v = getContentView();
        receiveBroadcast();
        initViews(v);
        // A non-empty condition and an empty list are both required, so a tab that already has
        // results does not fetch again. autoRefresh goes through the refresh listener, which
        // requests page 1.
        if (listData.size() == 0 && !TextUtil.isEmpty(aty.getConditon())) {
            refreshLayout.autoRefresh(10);
        }
    }

    @Override
    protected void stopLoad() {
        refreshLayout.finishRefresh(10);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // broadcastManager stays null until lazyLoad runs, so the catch covers a fragment
            // destroyed before it was ever loaded.
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        } catch (Exception e) {

        }
    }

    BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The listener that autoRefresh triggers also resets pageIndex, so the new search
            // always fetches page 1 and replaces the old rows.
            refreshLayout.autoRefresh(10);
            pageIndex = 1;
        }
    };

    private void receiveBroadcast() {
        broadcastManager = LocalBroadcastManager.getInstance(aty);
        IntentFilter filter = new IntentFilter();
        filter.addAction("broadcast_search_input_end");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, filter);
    }

    private void refreshView(JSONObject object) throws Exception {
        // Both branches close the indicator that started this request: the header for page 1 and
        // the footer for later pages.
        if (pageIndex == 1) {
            refreshLayout.finishRefresh(10);
            listData.clear();
        } else {
            refreshLayout.finishLoadMore();
        }

        // A missing "data" array or field makes getJSONArray or getString throw into the catch in
        // onSuccess. Rows parsed before the error remain, and the catch refreshes the adapter to
        // show them.
        JSONArray jsonArray = object.getJSONArray("data");
        for (int i = 0; i < jsonArray.length(); i++) {
            HashMap<String, String> map = new HashMap<>();
            map.put("poeId", jsonArray.getJSONObject(i).getString("poeId"));
            map.put("poeTitle", jsonArray.getJSONObject(i).getString("poeTitle"));
            map.put("poeDynasty", jsonArray.getJSONObject(i).getString("poeDynasty"));
            map.put("poeAuthorName", jsonArray.getJSONObject(i).getString("poeAuthorName"));
            map.put("poeContent", jsonArray.getJSONObject(i).getString("poeContent"));
            listData.add(map);
        }

        adapte.notifyDataSetChanged();
    }

    private void requestData() {
        String url = PeNet.getUrl("poetry/search");
        HashMap params = new HashMap<>();
        // The page number is sent as text, for example "2" for the second page.
        params.put("num", pageIndex + "");
        params.put("poeTag", aty.getConditon());

        App.get().getNet().request(aty, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    refreshView(object);
                } catch (Exception e) {
                    e.printStackTrace();
                    refreshLayout.finishRefresh(10);
                    refreshLayout.finishLoadMore();
                    adapte.notifyDataSetChanged();
                    // Undoes the increment from load-more. If page 4 fails, pageIndex returns to 3
                    // and the next scroll asks for page 4 again; page 1 is never lowered.
                    if (pageIndex > 1) pageIndex--;
                }
            }

            @Override
            public void onFailure() {
                refreshLayout.finishRefresh(10);
                refreshLayout.finishLoadMore();
                // A network failure adds nothing to listData, so only the indicators and pageIndex
                // need restoring.
                if (pageIndex > 1) pageIndex--;
            }
        });
    }

    private void initViews(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(aty));
        refreshLayout.setRefreshFooter(new ClassicsFooter(aty));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                requestData();
            }
        });
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page before the request, so "num" goes 1, 2, 3 as the
                // user scrolls; a failed request moves it back.
                pageIndex = pageIndex + 1;
                requestData();
            }
        });

        recyclerView = view.findViewById(R.id.recyclerView);
        //创建并设置Adapter
        LinearLayoutManager manager = new LinearLayoutManager(aty);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter draws listData, which refreshView changes before it calls
        // notifyDataSetChanged.
        adapte = new PoemAdapter(aty, listData, false);
        recyclerView.setAdapter(adapte);
    }

    @Override
    public int setContentView() {
        // This layout must provide the refreshLayout and recyclerView ids that initViews looks up.
        return R.layout.common_fg_list;
    }
}
