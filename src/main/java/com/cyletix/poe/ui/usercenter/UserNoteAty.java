/*
 * Shows the signed-in user's own notes as a paged, pull-to-refresh list. onCreate builds the views
 * and starts an automatic refresh, whose listener resets pageIndex to 1 and calls requestData,
 * while a pull-up raises pageIndex and calls requestData again. requestData posts the page number
 * and Util.userToken to the "comment/mynote" endpoint. On success, refreshView turns each record
 * of the response's "data" array into a string map in listData and notifies the adapter. Page 1
 * replaces the list and later pages append to it, so pageIndex is the state that ties the three
 * methods together.
 */
package com.cyletix.poe.ui.usercenter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.adapter.NoteAdapter;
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

public class UserNoteAty extends Activity {

    private ArrayList<HashMap<String, String>> listData = new ArrayList<>();
    private RecyclerView recyclerView;
    private NoteAdapter adapte = null;
    private RefreshLayout refreshLayout;
    /**
     * Page number sent as "num". It never drops below 1, since the refresh listener sets it to 1
     * and onFailure decrements it only from above 1.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_common_list);

        initViews();
        // This needs refreshLayout from initViews. After a 10 ms delay it fires the refresh
        // listener, which loads page 1.
        refreshLayout.autoRefresh(10);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the comments' player, so no clip outlives the screen.
        if (adapte != null) {
            adapte.stopAudio();
        }
    }

    /**
     * 更新列表界面
     */
    private void refreshView(JSONObject response) throws Exception{
        // Both indicators are stopped first, so they end even when the parsing below throws.
        refreshLayout.finishRefresh(10);
        refreshLayout.finishLoadMore();

        // Only a fresh first page drops the old rows. For example, page 1 with 10 records gives 10
        // rows, and page 2 with 10 more gives 20.
        if(1 == pageIndex){
            listData.clear();
        }

        JSONArray data = response.getJSONArray("data");
        // Every field is read with getString, so a record missing any of these keys throws out of
        // the loop. onSuccess only prints the error, and the adapter is not notified.
        for (int i=0; i<data.length(); i++) {
            HashMap<String, String> map = new HashMap<>();
            map.put("comId", data.getJSONObject(i).getString("comId"));
            map.put("comTitle", data.getJSONObject(i).getString("comTitle"));
            map.put("comTime", data.getJSONObject(i).getString("comTime"));
            map.put("comContent", data.getJSONObject(i).getString("comContent"));
            map.put("comUserid", data.getJSONObject(i).getString("comUserid"));
            map.put("comFromid", data.getJSONObject(i).getString("comFromid"));
            map.put("comParentid", data.getJSONObject(i).getString("comParentid"));
            map.put("comComnum", data.getJSONObject(i).getString("comComnum"));
            map.put("comAudio", data.getJSONObject(i).getString("comAudio"));
            map.put("comPic", data.getJSONObject(i).getString("comPic"));
            map.put("comLookcount", data.getJSONObject(i).getString("comLookcount"));
            listData.add(map);

        }
        adapte.notifyDataSetChanged();
    }

    /**
     * 请求服务器数据
     */
    private void requestData(){
        String url = PeNet.getUrl("comment/mynote");
        HashMap<String, String> map = new HashMap<>();
        map.put("num", "" + pageIndex);
        map.put("userToken", Util.userToken);
        // A failed request finishes both indicators and steps a load-more's page back, so the
        // next pull-up asks for that page again.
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
                refreshLayout.finishRefresh(10);
                refreshLayout.finishLoadMore();
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
    }

    /**
     * 页面初始化
     */
    private void initViews(){
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("我的随笔");

        //刷新控件
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        //刷新列表数据监听
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down always restarts from the first page, which makes refreshView clear
                // the list.
                pageIndex = 1;
                requestData();
            }
        });
        refreshLayout.setEnableRefresh(true); //是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true); //是否启用上拉加载功能
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, and onFailure steps it back if the page
                // does not load.
                pageIndex++;
                requestData();
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // refreshView edits this same listData in place and then notifies this adapter.
        adapte = new NoteAdapter(this, listData);
        recyclerView.setAdapter(adapte);
    }

}
