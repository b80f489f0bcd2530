/*
 * Shows a paged, pull-to-refresh list of the current user's audio comments. onCreate builds the
 * views, then calls autoRefresh. The refresh listener resets pageIndex to 1 and calls requestData,
 * while the load-more listener increments pageIndex before calling it. requestData sends the page
 * number and Util.userToken through PeNet, and refreshView copies each row of the response's data
 * array into listData, the same list object the UserAudioAdapter holds, then notifies the adapter.
 * pageIndex is state shared by the listeners and the network callbacks, so a failed load-more
 * steps it back.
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
import com.cyletix.poe.adapter.UserAudioAdapter;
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

public class UserAudioAty extends Activity {

    /**
     * Backing list handed by reference to the adapter in initViews; refreshView changes it in
     * place instead of replacing it, so the adapter sees new rows once notifyDataSetChanged is
     * called.
     */
    private ArrayList<HashMap<String, String>> listData = new ArrayList<HashMap<String, String>>();
    private RecyclerView recyclerView;
    private UserAudioAdapter adapte = null;
    private RefreshLayout refreshLayout;
    /**
     * One-based page number sent as "num"; refresh sets it to 1, load-more adds one, and a failed
     * load-more takes one away.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_common_list);
        initViews();
        // Runs the refresh listener after a 10 ms delay, so the first page loads through the same
        // path as a pull-down; initViews must run first so that listener is installed.
        refreshLayout.autoRefresh(10);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops any playback the adapter started so audio does not keep playing after the screen
        // is gone.
        if (adapte!=null){
            adapte.stopAudio();
        }
    }

    private void refreshView(JSONObject response) throws Exception {
        // Both indicators are ended here because this one method handles the responses to both
        // refresh and load-more requests.
        refreshLayout.finishRefresh(10);
        refreshLayout.finishLoadMore();

        // The list is cleared only on the first page. Otherwise each response's rows are
        // appended after those already shown.
        if (pageIndex == 1) {
            listData.clear();
        }

        // getString throws when a key is missing; the exception goes to the catch in onSuccess,
        // which keeps the rows already added but does not reach notifyDataSetChanged.
        JSONArray jsonArray = response.getJSONArray("data");
        for (int i = 0; i < jsonArray.length(); i++) {
            HashMap<String, String> map = new HashMap<>();
            map.put("comId", jsonArray.getJSONObject(i).getString("comId"));
            map.put("comTitle", jsonArray.getJSONObject(i).getString("comTitle"));
            map.put("comTime", jsonArray.getJSONObject(i).getString("comTime"));
            map.put("comContent", jsonArray.getJSONObject(i).getString("comContent"));
            map.put("comUserid", jsonArray.getJSONObject(i).getString("comUserid"));
            map.put("comFromid", jsonArray.getJSONObject(i).getString("comFromid"));
            map.put("comParentid", jsonArray.getJSONObject(i).getString("comParentid"));
            map.put("comComnum", jsonArray.getJSONObject(i).getString("comComnum"));
            map.put("comAudio", jsonArray.getJSONObject(i).getString("comAudio"));
            map.put("comPic", jsonArray.getJSONObject(i).getString("comPic"));
            map.put("comLookcount", jsonArray.getJSONObject(i).getString("comLookcount"));
            map.put("comZan", jsonArray.getJSONObject(i).getString("comZan"));
            listData.add(map);
        }



        adapte.notifyDataSetChanged();
    }

    private void requestData() {
        String url = PeNet.getUrl("comment/myaudioList");
        HashMap<String, String> parmars = new HashMap<>();
        parmars.put("id", "2524");
        parmars.put("num", "" + pageIndex);
        parmars.put("userToken", Util.userToken);
        App.get().getNet().request(this, url, parmars, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject response) {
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
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again, e.g. 2 becomes 3 on load-more and goes back to 2 on failure; page 1
                // is left as is.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
    }

    private void initViews() {
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("我的录音");

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                requestData();
            }
        });

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                requestData();
            }

        });

        recyclerView = findViewById(R.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);

        adapte = new UserAudioAdapter(this, listData);
        recyclerView.setAdapter(adapte);
    }

}
