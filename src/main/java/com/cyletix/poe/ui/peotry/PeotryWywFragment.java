/*
 * Shows a paged list of works from "poetry/wyw", with one ad row from Util.CONFIG_JS index 1
 * placed above page 1. Pull-down sets pageIndex to 1 and load-more increments it, then requestData
 * posts it as "num". refreshView clears the list and adds the ad again on page 1, and appends on
 * later pages. Both the parse-error path and onFailure move pageIndex back by one when it is above
 * 1, so a retry asks for the same page. listData is shared by reference with PeotryRecoAdapter.
 */
package com.cyletix.poe.ui.peotry;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.adapter.PeotryRecoAdapter;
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
 * 文言文页
 *
 * A paged list with an ad row only at the top.
 */
public class PeotryWywFragment extends Fragment {
    private View rootView;
    private Activity aty;
    private RecyclerView recyclerView;
    private ArrayList<HashMap<String, String>> listData = new ArrayList<>();
    private PeotryRecoAdapter adapte = null;
    private RefreshLayout refreshLayout;
    /**
     * 1-based; it rises above 1 only through load-more.
     */
    private int pageIndex = 1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.common_fg_list, container, false);
        this.aty = getActivity();
        initViews(rootView);
        // When the view is rebuilt for the same fragment instance, listData still holds its rows,
        // so the new adapter shows them and no refresh is fired.
        if(listData.size() == 0){
            refreshLayout.autoRefresh(10);
        }
        return rootView;
    }


    private void refreshView(JSONObject jb) throws Exception {
        refreshLayout.finishRefresh(10);
        refreshLayout.finishLoadMore();
        // Read before the list is cleared, so a missing "data" throws before the old rows of page
        // 1 are dropped.
        JSONArray ja = jb.getJSONArray("data");
        //首先插入广告位
        if(1 == pageIndex){//只在刷新的时候添加广告位
            listData.clear();
            try {
                JSONArray jsonArray = new JSONArray(Util.CONFIG_JS);
                HashMap<String, String> hm_ = new HashMap<>();
                // This page uses the config entry at index 1, separate from the entries at index 0
                // and 2 read by the other lists.
                hm_.put("conValue", jsonArray.getJSONObject(1).getString("conValue"));
                hm_.put("conHreftype", jsonArray.getJSONObject(1).getString("conHreftype"));//广告类型
                hm_.put("conHref", jsonArray.getJSONObject(1).getString("conHref"));//跳转路径
                listData.add(hm_);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // For example, page 2 with 10 works appends 10 rows after the 11 of page 1 (ad row plus 10
        // works).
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
        String url = PeNet.getUrl("poetry/wyw");
        HashMap<String, String> params = new HashMap<>();
        params.put("num", "" + pageIndex);
        App.get().getNet().request(aty, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject jb) {
                try {
                    refreshView(jb);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Notifying here keeps the adapter in step with any rows added before the
                    // throw.
                    adapte.notifyDataSetChanged();
                    // For example, a load-more that raised pageIndex from 2 to 3 and then failed
                    // to parse sets it back to 2.
                    if (pageIndex > 1) pageIndex--;
                }
            }

            @Override
            public void onFailure() {
                // refreshView is not called on failure, so both the header and the footer are
                // finished here.
                refreshLayout.finishRefresh(10);
                refreshLayout.finishLoadMore();
                // A failed refresh keeps pageIndex at 1 instead of letting it drop to 0.
                if (pageIndex > 1) pageIndex--;
            }
        });
    }

    private void initViews(View v) {
        refreshLayout = v.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(aty));
        refreshLayout.setRefreshFooter(new ClassicsFooter(aty));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 makes refreshView clear the list and add the ad row again.
                pageIndex = 1;
                requestData();
            }
        });
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is moved on before the request; a failed load moves it back, so the
                // next pull asks for that page again.
                pageIndex++;
                requestData();
            }
        });
        recyclerView = v.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(aty);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapte = new PeotryRecoAdapter(aty, listData);
        recyclerView.setAdapter(adapte);
    }
}
