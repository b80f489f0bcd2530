/*
 * Lists the audio comments for the item whose id arrives as the "poeId" extra, one page at a time.
 * onCreate stores that id, wires the list and refresh controls, and starts an automatic refresh.
 * The refresh and load-more listeners set the page number and call requestData. On success,
 * refreshView clears or extends the rows and notifies the adapter. Both a failed request and a
 * response that cannot be parsed move the page back by one when it is above 1. When the screen is
 * destroyed, the adapter is told to stop any playing audio.
 */
package com.cyletix.poe.ui.peotry;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.adapter.AudioCommentAdapter;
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

public class AudioCommentAty extends Activity {
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private ArrayList<HashMap<String, String>> listData = new ArrayList<HashMap<String, String>>();
    private AudioCommentAdapter adapte = null;
    private int pageIndex = 1;
    /**
     * Read once in onCreate, before the first request; requestData sends it as "id".
     */
    private String poeId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        poeId = getIntent().getStringExtra("poeId");
        setContentView(R.layout.ui_common_list);
        initViews();
        // Triggers the refresh listener, so the first request asks for page 1.
        refreshLayout.autoRefresh(10);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initViews has created the adapter.
        if(adapte != null) adapte.stopAudio();
    }

    private void refreshView(JSONObject jsonObject) throws Exception{
        refreshLayout.finishRefresh(10);
        refreshLayout.finishLoadMore();

        // Page 1 replaces the rows; a load-more reply is added after the rows already shown.
        if(1 == pageIndex) listData.clear();

        // Each comment must supply all seventeen keys; a missing one throws, and requestData's
        // catch handles it.
        JSONArray array = jsonObject.getJSONArray("data");
        for (int i = 0; i < array.length(); i++) {
            HashMap<String, String> map = new HashMap<>();
            map.put("comAudio", array.getJSONObject(i).getString("comAudio"));
            map.put("comComnum", array.getJSONObject(i).getString("comComnum"));
            map.put("comContent", array.getJSONObject(i).getString("comContent"));
            map.put("comFrom", array.getJSONObject(i).getString("comFrom"));
            map.put("comId", array.getJSONObject(i).getString("comId"));
            map.put("comIspass", array.getJSONObject(i).getString("comIspass"));
            map.put("comLookcount", array.getJSONObject(i).getString("comLookcount"));
            map.put("comParentid", array.getJSONObject(i).getString("comParentid"));
            map.put("comPasstime", array.getJSONObject(i).getString("comPasstime"));
            map.put("comPassuserid", array.getJSONObject(i).getString("comPassuserid"));
            map.put("comPic", array.getJSONObject(i).getString("comPic"));
            map.put("comTime", array.getJSONObject(i).getString("comTime"));
            map.put("comTitle", array.getJSONObject(i).getString("comTitle"));
            map.put("comUserid", array.getJSONObject(i).getString("comUserid"));
            map.put("comZan", array.getJSONObject(i).getString("comZan"));
            map.put("userNick", array.getJSONObject(i).getString("userNick"));
            map.put("userPic", array.getJSONObject(i).getString("userPic"));
            listData.add(map);
        }

        adapte.notifyDataSetChanged();
    }

    private void requestData() {
        final String url = PeNet.getUrl("comment/audioPH");
        HashMap<String, String> params = new HashMap<>();
        // The "poeId" extra is sent under the request key "id".
        params.put("id", poeId);
        params.put("num", pageIndex + "");

        App.get().getNet().request(this, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    refreshView(jsonObject);
                }catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure still triggers a redraw, so any rows added before the
                    // exception appear. The page is stepped back, so the next load-more asks for
                    // the same page again; e.g. a bad page 3 leaves the counter at 2.
                    adapte.notifyDataSetChanged();
                    if (pageIndex > 1) pageIndex--;
                }
            }

            @Override
            public void onFailure() {
                refreshLayout.finishRefresh(10);
                refreshLayout.finishLoadMore();
                // The indicators end and the page returns to its last loaded value; a failed
                // refresh keeps page 1.
                if (pageIndex > 1) pageIndex--;
            }
        });
    }

    private void initViews() {
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView)findViewById(R.id.tvTitle)).setText("音频评论");

        //刷新布局
        refreshLayout = findViewById(R.id.refreshLayout);
        //下拉刷新&上滑加载更多
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With the page at 1, refreshView clears the list before adding the reply.
                pageIndex = 1;
                requestData();
            }
        });
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() { //加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the response; a failed request moves it back.
                pageIndex++;
                requestData();
            }
        });
        //列表RecyclerView
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(llm);
        // Built on the same listData that refreshView fills; onDestroy stops audio through this
        // instance.
        adapte = new AudioCommentAdapter(this, listData);
        recyclerView.setAdapter(adapte);
    }
}
