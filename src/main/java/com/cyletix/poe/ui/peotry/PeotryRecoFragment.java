/*
 * Shows recommended works in one list that each refresh replaces as a whole. onCreateView builds
 * the views and auto-refreshes; the refresh listener calls requestData, which posts an empty
 * parameter map to "poetry/hot", and the success callback passes the JSON to refreshView.
 * refreshView rebuilds listData as one ad row taken from Util.CONFIG_JS followed by the works,
 * then notifies PeotryRecoAdapter, which holds the same list. Rows enter with a staggered layout
 * animation.
 */
package com.cyletix.poe.ui.peotry;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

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
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 作品推荐页
 *
 * One unpaged list, refreshed as a whole.
 */
public class PeotryRecoFragment extends Fragment {
    private View rootView;
    private Activity aty;
    private RecyclerView recyclerView;
    private ArrayList<HashMap<String, String>> listData = new ArrayList<>();
    private PeotryRecoAdapter adapte = null;
    private RefreshLayout refreshLayout;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fg_peotry_reco, container, false);
        this.aty = getActivity();
        initViews(rootView);
        // Runs after initViews so refreshLayout exists; the 10 ms delay then fires onRefresh, so
        // every new view of this fragment reloads the list.
        refreshLayout.autoRefresh(10);
        return rootView;
    }


    private void refreshView(JSONObject jb) throws Exception {
        refreshLayout.finishRefresh(10);
        // No paging here, so every response drops all earlier rows, including the previous ad row.
        listData.clear();
        JSONArray ja = jb.getJSONArray("data");
        //首先插入广告位
        try {
            // The first config entry (index 0) fills the ad row; any error here is printed and the
            // list then begins with the works.
            JSONArray jsonArray = new JSONArray(Util.CONFIG_JS);
            HashMap<String, String> hm_ = new HashMap<>();
            hm_.put("conValue", jsonArray.getJSONObject(0).getString("conValue"));
            hm_.put("conHreftype", jsonArray.getJSONObject(0).getString("conHreftype"));//广告类型
            hm_.put("conHref", jsonArray.getJSONObject(0).getString("conHref"));//跳转路径
            listData.add(hm_);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With the ad row at position 0, a response of 8 works gives 9 rows, the works at
        // positions 1 to 8.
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

    private void requestData() {
        String url  = PeNet.getUrl("poetry/hot");
        HashMap<String, String> params = new HashMap<>();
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

    private void initViews(View v) {
        refreshLayout = v.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(aty));
        refreshLayout.setRefreshFooter(new ClassicsFooter(aty));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestData();
            }
        });
        // The endpoint is called without a page number, so only pull-down triggers requests.
        refreshLayout.setEnableLoadMore(false);
        recyclerView = v.findViewById(R.id.recyclerView);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(aty);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        adapte = new PeotryRecoAdapter(aty, listData);


        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.item_in);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        // The delay is a fraction of the animation's duration: each child starts 0.9 of a duration
        // after the one before it, in ORDER_NORMAL, from the first child to the last.
        controller.setDelay(0.9F);
        recyclerView.setLayoutAnimation(controller);



        recyclerView.setAdapter(adapte);
    }
}
