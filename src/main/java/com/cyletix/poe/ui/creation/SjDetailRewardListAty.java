/*
 * Shows the reward orders for one item as a paged, vertically scrolling list. A pull-down refresh,
 * or the automatic refresh in onCreate, sets the page to 1 and calls requestData. A scroll-up
 * load-more raises the page by one and calls requestData. Each response goes to refreshView, which
 * replaces the rows for page 1 and appends them for any later page. It then tells the adapter to
 * redraw. The page counter, the row list and the refresh layout are shared by the listeners and
 * both network callbacks, so only one request's outcome should be applied at a time.
 */
package com.cyletix.poe.ui.creation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.adapter.SjRewardAdapter;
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
 * Paged list of reward orders for the item whose id is the "comId" extra; pull-down reloads
 * page 1, scrolling up loads the next page.
 */
public class SjDetailRewardListAty extends Activity {
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * Each row is a map of eleven string fields copied from one order; refreshView mutates this
     * list in place and then notifies the adapter that initViews built from it.
     */
    private ArrayList<HashMap<String, String>> listData = new ArrayList<HashMap<String, String>>();
    private SjRewardAdapter adapte = null;
    /**
     * Page number sent as "num"; starts at 1, reset to 1 on refresh, incremented before each
     * load-more request and stepped back when it fails.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_common_list);
        initViews();
        // autoRefresh shows the header and fires the refresh listener set in initViews, so
        // initViews must run first; that listener resets pageIndex and sends the first request.
        refreshLayout.autoRefresh(10);
    }

    /**
     * Ends both the refresh and load-more indicators, because the same method serves both actions.
     * A missing key in any element makes getString throw, and the exception reaches the catch in
     * onSuccess.
     */
    private void refreshView(JSONObject jsonObject) throws Exception{
        refreshLayout.finishRefresh(10);
        refreshLayout.finishLoadMore();

        // Page 1 means a refresh, so the old rows are dropped; for page 3 the new rows are
        // appended after pages 1 and 2.
        if(1 == pageIndex) listData.clear();

        // An empty "data" array adds nothing, but the adapter is still notified, so a refresh that
        // returns no rows leaves an empty list.
        JSONArray array = jsonObject.getJSONArray("data");
        for (int i = 0; i < array.length(); i++) {
            HashMap<String, String> map = new HashMap<>();
            map.put("oamount", array.getJSONObject(i).getString("oamount"));
            map.put("oappid", array.getJSONObject(i).getString("oappid"));
            map.put("ocomid", array.getJSONObject(i).getString("ocomid"));
            map.put("ocreatetime", array.getJSONObject(i).getString("ocreatetime"));
            map.put("oid", array.getJSONObject(i).getString("oid"));
            map.put("omchid", array.getJSONObject(i).getString("omchid"));
            map.put("opayfrom", array.getJSONObject(i).getString("opayfrom"));
            map.put("opaytime", array.getJSONObject(i).getString("opaytime"));
            map.put("ostate", array.getJSONObject(i).getString("ostate"));
            map.put("userNick", array.getJSONObject(i).getString("userNick"));
            map.put("userPic", array.getJSONObject(i).getString("userPic"));
            listData.add(map);
        }

        adapte.notifyDataSetChanged();
    }

    private void requestData() {
        final String url = PeNet.getUrl("order/orderList");
        HashMap<String, String> params = new HashMap<>();
        // The item id comes from the launching intent's "comId" extra and is re-read on every
        // request.
        params.put("id", getIntent().getStringExtra("comId"));
        // The page goes out as a decimal string, e.g. 2 becomes "2".
        params.put("num", pageIndex + "");

        App.get().getNet().request(this, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    refreshView(jsonObject);
                }catch (Exception e) {
                    // Only the stack trace is printed here; pageIndex keeps its advanced value.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                refreshLayout.finishRefresh(10);
                refreshLayout.finishLoadMore();
                // After a failed load-more from page 2 to 3, this puts it back to 2. A failed
                // refresh stays at 1, because the value is never taken below 1.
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
        ((TextView)findViewById(R.id.tvTitle)).setText("文章打赏列表");

        //刷新布局
        refreshLayout = findViewById(R.id.refreshLayout);
        //下拉刷新&上滑加载更多
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting the page to 1 before the request makes refreshView clear the old rows
                // when the reply arrives.
                pageIndex = 1;
                requestData();
            }
        });
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() { //加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number moves up here and back down if the request fails, so the next
                // load-more asks for that page again.
                pageIndex++;
                requestData();
            }
        });
        //列表RecyclerView
        recyclerView = findViewById(R.id.recyclerView);
        // Vertical linear layout, so rows stack in the order of listData.
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(llm);
        adapte = new SjRewardAdapter(this, listData);
        recyclerView.setAdapter(adapte);
    }
}
