/*
 * Fills a paged list of team entries from "poeteam/sjList" once the fragment's lazyLoad runs.
 * lazyLoad captures the activity and content view, wires the refresh layout and adapter in
 * initViews, and then triggers an automatic refresh. A refresh sets the page to 1, and a load-more
 * raises it. requestData sends only the page number, and refreshView clears or appends rows from
 * the reply before notifying the adapter. A failed request ends both indicators and moves a page
 * above 1 back by one.
 */
package com.cyletix.poe.ui.creation;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.adapter.SjAdapter;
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

public class SjFragment extends LazyLoadFragment {
    private View v;
    /**
     * Set in lazyLoad before initViews, which uses it as the context for the header, footer,
     * layout manager and adapter; requestData also passes it to the network call.
     */
    private Activity aty;
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private ArrayList<HashMap<String, String>> listData = new ArrayList<HashMap<String, String>>();
    private SjAdapter adapte = null;
    /**
     * Starts at 1, is reset to 1 on refresh, and is the value refreshView compares against to
     * decide whether to clear the list.
     */
    private int pageIndex = 1;

    @Override
    protected void lazyLoad() {
        aty = getActivity();
        // The layout inflated from the id returned by setContentView; initViews looks up the
        // refresh layout and list inside it.
        v = getContentView();
        initViews(v);
        // Fires the refresh listener, which sends the first request for page 1.
        refreshLayout.autoRefresh(10);
    }

    private void refreshView(JSONObject jsonObject) throws Exception{
        refreshLayout.finishRefresh(10);
        refreshLayout.finishLoadMore();

        // A page-1 reply replaces the list, and a later page appends to it; e.g. the reply for
        // page 2 adds its rows after those of page 1.
        if(1 == pageIndex) listData.clear();

        // Every element must carry all eleven keys, or getString throws and the catch in onSuccess
        // takes over.
        JSONArray array = jsonObject.getJSONArray("data");
        for (int i = 0; i < array.length(); i++) {
            HashMap<String, String> map = new HashMap<>();
            map.put("teamId", array.getJSONObject(i).getString("teamId"));
            map.put("teamTitle", array.getJSONObject(i).getString("teamTitle"));
            map.put("teamTime", array.getJSONObject(i).getString("teamTime"));
            map.put("teamUserid", array.getJSONObject(i).getString("teamUserid"));
            map.put("userNick", array.getJSONObject(i).getString("userNick"));
            map.put("userPic", array.getJSONObject(i).getString("userPic"));
            map.put("teamPic", array.getJSONObject(i).getString("teamPic"));
            map.put("teamIspass", array.getJSONObject(i).getString("teamIspass"));
            map.put("teamPassuserid", array.getJSONObject(i).getString("teamPassuserid"));
            map.put("teamComcount", array.getJSONObject(i).getString("teamComcount"));
            map.put("teamLookcount", array.getJSONObject(i).getString("teamLookcount"));
            listData.add(map);
        }

        adapte.notifyDataSetChanged();
    }

    private void requestData() {
        final String url = PeNet.getUrl("poeteam/sjList");
        HashMap<String, String> params = new HashMap<>();
        // Unlike the detail screens, no id is sent; the list depends only on the page.
        params.put("num", pageIndex + "");

        App.get().getNet().request(aty, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    refreshView(jsonObject);
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                refreshLayout.finishRefresh(10);
                refreshLayout.finishLoadMore();
                // Undoes the increment made in onLoadMore, so a failed request for page 4 leaves
                // the counter at 3.
                if (pageIndex > 1) pageIndex--;
            }
        });
    }

    private void initViews(View v) {
        //刷新布局
        refreshLayout = v.findViewById(R.id.refreshLayout);
        //下拉刷新&上滑加载更多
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
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() { //加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request and stepped back if the request fails.
                pageIndex++;
                requestData();
            }
        });
        //列表RecyclerView
        recyclerView = v.findViewById(R.id.recyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(aty);
        llm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(llm);
        adapte = new SjAdapter(aty, listData);
        recyclerView.setAdapter(adapte);
    }

    @Override
    public int setContentView() {
        // The layout id for this fragment's content view; it must contain the refreshLayout and
        // recyclerView ids used in initViews.
        return R.layout.common_fg_list;
    }

    @Override
    protected void stopLoad() {

    }
}
