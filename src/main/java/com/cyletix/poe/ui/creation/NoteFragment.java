/*
 * Shows a paged, pull-to-refresh list of notes fetched from "comment/note". lazyLoad builds the
 * views and starts an automatic refresh when no rows are held. Refresh resets pageIndex to 1 and
 * load-more raises it; both call requestData, whose success handler passes the reply to
 * refreshView. refreshView clears the rows on page 1 and appends otherwise, filling listData, the
 * list handed to NoteAdapter, and then notifies the adapter.
 */
package com.cyletix.poe.ui.creation;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.adapter.NoteAdapter;
import com.cyletix.poe.ui.common.LazyLoadFragment;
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

public class NoteFragment extends LazyLoadFragment {
    private View v;
    private Activity aty;
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Created with the fragment, so rows kept from an earlier load stop lazyLoad from refreshing
     * again.
     */
    private ArrayList<HashMap<String, String>> listData = new ArrayList<HashMap<String, String>>();
    private NoteAdapter adapte = null;
    /**
     * Page numbers start at 1 and are sent to the server as "num".
     */
    private int pageIndex = 1;

    @Override
    protected void lazyLoad() {
        this.aty = getActivity();
        this.v = getContentView();
        initViews(v);
        if (listData.size() == 0) {
            // The automatic refresh starts after a 10 ms delay and fires the refresh listener,
            // which requests page 1.
            refreshLayout.autoRefresh(10);
        }
    }


    @Override
    public int setContentView() {
        return R.layout.common_fg_list;
    }



    /** 刷新页面 */
    private void refreshView(JSONObject json) throws Exception {
        // Page 1 ends the refresh animation and clears old rows before appending; any later page
        // ends the load-more animation and appends, so page 3 adds its rows after those of pages 1
        // and 2.
        if (1 == pageIndex) {
            refreshLayout.finishRefresh(10);
            listData.clear();
        } else {
            refreshLayout.finishLoadMore();
        }
        // 组装list
        JSONArray array = json.getJSONArray("data");
        for (int i = 0; i < array.length(); i++) {
            HashMap<String, String> itemMap = new HashMap<String, String>();
            itemMap.put("comId", array.getJSONObject(i).getString("comId"));
            itemMap.put("comTitle", array.getJSONObject(i).getString("comTitle"));
            itemMap.put("comTime", array.getJSONObject(i).getString("comTime"));
            itemMap.put("comContent", array.getJSONObject(i).getString("comContent"));
            itemMap.put("comUserid", array.getJSONObject(i).getString("comUserid"));
            itemMap.put("comFromid", array.getJSONObject(i).getString("comFromid"));
            itemMap.put("comParentid", array.getJSONObject(i).getString("comParentid"));
            itemMap.put("comComnum", array.getJSONObject(i).getString("comComnum"));
            itemMap.put("comAudio", array.getJSONObject(i).getString("comAudio"));
            itemMap.put("comPic", array.getJSONObject(i).getString("comPic"));
            itemMap.put("comLookcount", array.getJSONObject(i).getString("comLookcount"));
            itemMap.put("userNick", array.getJSONObject(i).getString("userNick"));
            itemMap.put("userPic", array.getJSONObject(i).getString("userPic"));
            listData.add(itemMap);
        }
        adapte.notifyDataSetChanged();
    }

    /** 发起请求 */
    private void requestData() {
        String url = PeNet.getUrl("comment/note");
        HashMap<String, String> datas = new HashMap<String, String>();
        // The page number is sent as text, so pageIndex 2 becomes "2".
        datas.put("num", "" + pageIndex);
        App.get().getNet().request(aty, url, datas, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                try {
                    // Parse errors are logged; the rows read before the error are shown.
                    refreshView(json);
                } catch (Exception e) {
                    e.printStackTrace();
                    adapte.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure() {
                // Both animations are ended because the failure may come from either a refresh or
                // a load-more.
                refreshLayout.finishRefresh(10);
                refreshLayout.finishLoadMore();
                // A failed load-more that raised the page from 2 to 3 returns it to 2, so the next
                // load-more asks for 3 again; page 1 is never lowered.
                if (pageIndex > 1) pageIndex--;
            }
        });
    }

    private void initViews(View v) {
        refreshLayout = v.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(aty));
        refreshLayout.setRefreshFooter(new ClassicsFooter(aty));
        // 刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes refreshView clear the list instead of appending.
                NoteFragment.this.pageIndex = 1;
                requestData();
            }
        });
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number goes up before the request and is stepped back if the request
                // fails.
                NoteFragment.this.pageIndex++;
                requestData();
            }
        });
        // 初始化列表
        recyclerView = v.findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(aty);
        // 设置滚动方向
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter reads from listData, which refreshView fills before calling
        // notifyDataSetChanged.
        adapte = new NoteAdapter(aty, listData);
        recyclerView.setAdapter(adapte);
    }

    @Override
    protected void stopLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the notes' player, so no clip outlives the screen.
        if (adapte != null) {
            adapte.stopAudio();
        }
    }
}
