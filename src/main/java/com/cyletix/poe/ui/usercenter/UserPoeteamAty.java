/*
 * Shows the user's poem collections in a two-column staggered grid that can only be pulled down to
 * refresh. onCreate builds the views, then an automatic refresh calls requestData. requestData
 * posts pageIndex, plus Util.userToken when present, to the "poeteam/mySJ" endpoint. On success,
 * refreshView replaces listData with one string map per record of the response's "data" array plus
 * one empty map at the end, then notifies the adapter. The inner item decoration spaces the grid
 * cells evenly.
 */
package com.cyletix.poe.ui.usercenter;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.adapter.UserPoeteamAdapter;
import com.cyletix.poe.utils.TextUtil;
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

public class UserPoeteamAty extends Activity {

    private Activity aty;
    private ArrayList<HashMap<String, String>> listData = new ArrayList<>();
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private UserPoeteamAdapter adapte = null;
    /**
     * Sent as "num". Nothing here changes it, so every request asks for page 0.
     */
    private int pageIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initViews, which passes aty to the header, footer, layout managers and
        // adapter.
        aty = this;
        setContentView(R.layout.ui_user_poeteam);

        initViews();
        refreshLayout.autoRefresh(10);
    }



    /**
     * 更新UI
     * @param response
     */
    private void refreshView(JSONObject response) throws Exception{

        refreshLayout.finishRefresh(10);
        // Every answer replaces the whole list, as there is no load-more paging here.
        listData.clear();
        JSONArray data = response.getJSONArray("data");
        for (int i=0; i< data.length(); i++) {
            HashMap<String, String> map = new HashMap<>();
            map.put("teamId", data.getJSONObject(i).getString("teamId"));
            map.put("teamTitle", data.getJSONObject(i).getString("teamTitle"));
            map.put("teamTime", data.getJSONObject(i).getString("teamTime"));
            map.put("teamUserid", data.getJSONObject(i).getString("teamUserid"));
            map.put("teamPic", data.getJSONObject(i).getString("teamPic"));
            map.put("teamPic", data.getJSONObject(i).getString("teamPic"));
            map.put("userNick", data.getJSONObject(i).getString("userNick"));
            listData.add(map);
        }

        // An empty map with no keys is added after the records. listData therefore always holds
        // one more entry than the response has records, even when the array is empty.
        HashMap<String, String> map = new HashMap<>();
        listData.add(map);

        adapte.notifyDataSetChanged();
    }


    /**
     * 请求服务器数据
     */
    private void requestData(){

        final String url = PeNet.getUrl("poeteam/mySJ");
        HashMap<String, String> map = new HashMap<>();
        map.put("num", "" + pageIndex);
        // The token is sent only when it is set; otherwise the request goes out without it.
        if(TextUtil.isEmpty(Util.userToken) == false) {
            map.put("userToken", Util.userToken);
        }
        App.get().getNet().request(this, url, map, new PeNet.Callback() {
            @Override
            public void onSuccess(final JSONObject response) {
                try {

                    refreshView(response);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                // A failed request only stops the refresh indicator, and listData keeps its
                // previous rows.
                refreshLayout.finishRefresh(10);
            }
        });
    }

    /**
     * 页面初始化
     */
    private void initViews(){

        //刷新控件
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(aty));
        //刷新列表数据监听
        refreshLayout.setRefreshFooter(new ClassicsFooter(aty));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });
        // With load-more off, only the pull-down starts a request.
        refreshLayout.setEnableLoadMore(false);

        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(aty);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // This two-column staggered grid is set last, so it is the layout manager the view uses.
        // The decoration below casts to its LayoutParams to read span indices.
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        RecyclerViewItemDecoration decoration = new RecyclerViewItemDecoration(32);
        recyclerView.addItemDecoration(decoration);
        adapte = new UserPoeteamAdapter(aty, listData);
        recyclerView.setAdapter(adapte);
    }

    /**
     * 列表分隔线
     */
    public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
        private int space = 0;
        /**
         * Holds the span index of the item last measured. It is only read inside getItemOffsets.
         */
        private int pos;

        public RecyclerViewItemDecoration(int space) {
            this.space = space;
        }

        /**
         * Gives every item a top gap of space and splits the horizontal gap by column. With space
         * 32, a left-column item gets left 32 and right 16, and a right-column item gets left 16
         * and right 32. The gap between the columns is then 16 + 16 = 32, matching the outer
         * edges.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = space;
            // The column the staggered grid put the item in: 0 is the left, 1 the right. A view
            // without a column gives -1, so it gets only the top offset.
            pos = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            if (pos % 2 == 0) {
                outRect.left = space;
                outRect.right = space/2;
            }
            if (pos % 2 == 1) {
                outRect.left = space/2;
                outRect.right = space;
            }
        }

    }

}
