/*
 * Shows the logged-in user's favourite works as a paged list headed by one ad row. lazyLoad builds
 * the views each time it is called and auto-refreshes only while the list is empty. requestData
 * checks the login again before it posts the page number and Util.userToken to "poetry/scList".
 * refreshView makes page 1 the ad row plus the results and appends later pages, then notifies
 * PoemAdapter, which holds the same listData.
 */
package com.cyletix.poe.ui.peotry;

import android.app.Activity;
import android.view.View;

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
 * 用户个人收藏诗词页
 *
 * Nothing loads until the fragment is shown and the user is logged in.
 */
public class PeotryFavoritesFragment extends LazyLoadFragment {
    private View rootView;
    private Activity aty;
    private RecyclerView recyclerView;
    private ArrayList<HashMap<String, String>> listData = new ArrayList<>();
    private PoemAdapter adapte = null;
    private RefreshLayout refreshLayout;
    private int pageIndex = 1;
    @Override
    protected void lazyLoad() {
        aty = getActivity();
        rootView = getContentView();
        // initViews runs before the login check so the refresh header, listeners and adapter exist
        // even for a logged-out user, who can still pull to refresh.
        initViews(rootView);
        if(!App.get().isLoggedIn(aty)){
            return ;
        }
        // Skipping the refresh when listData already has rows keeps the earlier content when
        // lazyLoad runs again; the new adapter is built on the same list.
        if(listData.size() == 0){
            refreshLayout.autoRefresh(10);
        }
    }
    private void refreshView(JSONObject jb) throws Exception {
        refreshLayout.finishRefresh(10);
        refreshLayout.finishLoadMore();
        // Read before the list is cleared, so a response without "data" throws here and leaves the
        // current rows untouched.
        JSONArray ja = jb.getJSONArray("data");
        //首先插入广告位
        if (1 == pageIndex) {
            // Page 1 replaces the whole list; later pages are appended.
            listData.clear();
            // The ad row is optional: a parse error or missing key in Util.CONFIG_JS is printed,
            // and the list then starts directly with the works.
            try {
                JSONArray jsonArray = new JSONArray(Util.CONFIG_JS);
                HashMap<String, String> hm_ = new HashMap<>();
                // This page uses the entry at index 2 of the config array; the row carries only
                // these three con* keys and no poeId.
                hm_.put("conValue", jsonArray.getJSONObject(2).getString("conValue"));
                hm_.put("conHreftype", jsonArray.getJSONObject(2).getString("conHreftype"));//广告类型
                hm_.put("conHref", jsonArray.getJSONObject(2).getString("conHref"));//跳转路径
                listData.add(hm_);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Each work row holds five fields; with the ad row, a first page of 10 works gives 11
        // rows.
        for (int i = 0; i < ja.length(); i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("poeId", ja.getJSONObject(i).getString("poeId"));
            hm.put("poeTitle", ja.getJSONObject(i).getString("poeTitle"));
            hm.put("poeDynasty",ja.getJSONObject(i).getString("poeDynasty"));
            hm.put("poeAuthorName",ja.getJSONObject(i).getString("poeAuthorName"));
            hm.put("poeContent", ja.getJSONObject(i).getString("poeContent"));
            listData.add(hm);
        }
        adapte.notifyDataSetChanged();
    }
    private void requestData(){
        // Logged-out users send no request, so the header and footer are finished here.
        if(!App.get().isLoggedIn(aty)){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return ;
        }
        String url = PeNet.getUrl("poetry/scList");
        HashMap<String, String> params = new HashMap<>();
        params.put("num", "" + pageIndex);
        // Util.userToken is read at request time, so a login that happened after the views were
        // built is used on the next pull.
        params.put("userToken",Util.userToken);
        App.get().getNet().request(aty, url, params, new PeNet.Callback() {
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

    private void initViews(View rootView) {
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(aty));
        refreshLayout.setRefreshFooter(new ClassicsFooter(aty));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex=1;
                requestData();
            }
        });
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageIndex advances before requestData, even if requestData then returns early
                // for a logged-out user; the next pull-down sets it back to 1.
                pageIndex++;
                requestData();
            }
        });
        recyclerView = rootView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(aty);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapte = new PoemAdapter(aty, listData, true);
        recyclerView.setAdapter(adapte);
    }


    @Override
    public int setContentView() {
        return R.layout.common_fg_list;
    }

    /**
     * Left empty: requests already sent still complete and update the list.
     */
    @Override
    protected void stopLoad() {

    }
}
