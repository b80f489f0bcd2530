/*
 * Pages through the "poeteam/mySjList" endpoint and shows each row, built from the eleven fields
 * read in refreshView, through SjAdapter. lazyLoad builds the views and starts an automatic
 * refresh. The refresh and load-more listeners set pageIndex and call requestData, whose success
 * callback passes the JSON to refreshView. A refresh resets pageIndex to 1, load-more raises it
 * before the request, and a failed request lowers it again. listData is the adapter's own list, so
 * it is changed in place and the adapter is notified afterwards.
 */
package com.cyletix.poe.ui.usercenter.usercollect;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.adapter.SjAdapter;
import com.cyletix.poe.ui.common.LazyLoadFragment;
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

public class UserSjCollectFragment extends LazyLoadFragment {
    private View v;
    private Activity aty;
    private RecyclerView recyclerView;
    /**
     * Held by SjAdapter by reference. Each row maps the keys set in refreshView to their string
     * values from the response.
     */
    private ArrayList<HashMap<String, String>> listData = new ArrayList<>();
    private SjAdapter adapte = null;
    private RefreshLayout refreshLayout;
    /**
     * 1-based page number sent as "num". Page 1 makes refreshView clear the list before adding
     * rows.
     */
    private int pageIndex = 1;

    /**
     * 强制去延迟加载
     */
    @Override
    protected void lazyLoad() {
        aty = getActivity();
        v = getContentView();
        initViews(v);
        // A logged-out user gets the views but no automatic refresh. requestData has no login
        // check of its own, so a manual pull still sends a request.
        if(!App.get().isLoggedIn(aty)){
            return;
        }
        // Only an empty list is auto-refreshed, after a 10 ms delay, so rows already loaded are
        // kept on a later lazyLoad.
        if (this.listData.size() == 0) {
            refreshLayout.autoRefresh(10);
        }
    }

    private void refreshView(JSONObject result) throws Exception {
        // Both indicators are closed before any parsing, so they stop even if the JSON below
        // throws.
        refreshLayout.finishRefresh(10);
        refreshLayout.finishLoadMore();
        // The first page replaces the list and later pages append. For example, 10 rows on page 1
        // and 10 on page 2 give 20 rows, and a new refresh returning 10 leaves 10.
        if(1==pageIndex){
            this.listData.clear();
        }

        // A missing "data" array or a missing field below throws to the callback, which only
        // prints it. Rows already added then stay in the list without an adapter notification.
        JSONArray dataList = result.getJSONArray("data");
        for (int i = 0; i < dataList.length(); i++) {
            HashMap<String, String> hmp = new HashMap<>();
            hmp.put("teamId", dataList.getJSONObject(i).getString("teamId"));//诗词接龙Id
            hmp.put("teamTitle", dataList.getJSONObject(i).getString("teamTitle"));//诗词接龙标题
            hmp.put("teamTime", dataList.getJSONObject(i).getString("teamTime"));//发布时间
            hmp.put("teamUserid", dataList.getJSONObject(i).getString("teamUserid"));//发布人Id
            hmp.put("userNick", dataList.getJSONObject(i).getString("userNick"));//发布人昵称
            hmp.put("userPic", dataList.getJSONObject(i).getString("userPic"));//发布人头像图片（完整路径）
            hmp.put("teamPic", dataList.getJSONObject(i).getString("teamPic"));//诗词接龙图片（完整路径）
            hmp.put("teamIspass", dataList.getJSONObject(i).getString("teamIspass"));//诗词接龙是否已接完（为"1"时为已接完）
            hmp.put("teamPassuserid", dataList.getJSONObject(i).getString("teamPassuserid"));//接完诗词接龙时的接龙人Id
            hmp.put("teamComcount", dataList.getJSONObject(i).getString("teamComcount"));//评论数
            hmp.put("teamLookcount", dataList.getJSONObject(i).getString("teamLookcount"));//查看数
            this.listData.add(hmp);
        }
        this.adapte.notifyDataSetChanged();
    }

    private void requestData() {
        String url = PeNet.getUrl("poeteam/mySjList");
        HashMap<String, String> params = new HashMap<String, String>();
        // The page is sent as decimal text, for example "3" for the third page.
        params.put("num", pageIndex + "");
        // The token is added only when TextUtil.isEmpty rejects it; otherwise the request carries
        // only num.
        if(!TextUtil.isEmpty(Util.userToken)){
            params.put("userToken", Util.userToken);
        }
        App.get().getNet().request(aty, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    refreshView(result);
                } catch (Exception e) {
                    // Parse errors are only printed, so the list and pageIndex keep whatever
                    // refreshView had done before throwing.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                refreshLayout.finishRefresh(10);
                refreshLayout.finishLoadMore();
                // This undoes the load-more increment, and page 1 is kept. For example, a failed
                // load of page 4 leaves 3, so the next load-more asks for 4 again.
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
                // A refresh always restarts at page 1, the page on which refreshView replaces the
                // list.
                pageIndex = 1;
                requestData();
            }

        });
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; a failed load-more rolls it back.
                pageIndex += 1;
                requestData();
            }

        });

        recyclerView = v.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(aty);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // SjAdapter receives listData itself, so refreshView's in-place changes appear once it
        // calls notifyDataSetChanged.
        adapte = new SjAdapter(aty, listData);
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
