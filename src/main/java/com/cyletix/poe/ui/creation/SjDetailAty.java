/*
 * Shows a poem collection's header and its list of entries. The intent supplies the collection's
 * id and title, an "isAdd" flag and a comdetail map that becomes row 0. A pull to refresh calls
 * requestData, which sends the response to refreshView. refreshView rebuilds the whole list each
 * time, re-adding the header and replacing every entry with those from the returned page. When
 * isAdd is "1" no load starts on open, so only the header row shows until the user pulls.
 */
package com.cyletix.poe.ui.creation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.adapter.SjContentAdapter;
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

public class SjDetailAty extends Activity {
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;

    /**
     * Sent as "num". It stays 1 in this class, so every refresh asks for the first page.
     */
    private int pageIndex = 1;

    private ArrayList<HashMap<String,String>> listData = new ArrayList<HashMap<String,String>>();
    private SjContentAdapter adapte = null;

    /**
     * Extras read once in onCreate. teamTitle and teamid are copied into every entry row, and
     * isAdd is stored in the header map.
     */
    private String teamid = null;
    private String teamTitle = null;
    private String teamPic = null;
    private String userNick = null;
    private String userPic = null;
    private String isAdd = "0";
    private HashMap<String,String> comdetail = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        teamid = getIntent().getStringExtra("teamId");
        teamTitle = getIntent().getStringExtra("teamTitle");
        teamPic = getIntent().getStringExtra("teamPic");
        userNick = getIntent().getStringExtra("userNick");
        userPic = getIntent().getStringExtra("userPic");
        // The caller must pass "comdetail" and "isAdd". addHeaderData writes into comdetail, and
        // onCreate calls isAdd.equals, so a missing extra throws here.
        comdetail = (HashMap<String, String>) getIntent().getSerializableExtra("comdetail");
        isAdd = getIntent().getStringExtra("isAdd");

        // The header is added before the adapter is created, so the first layout already shows row
        // 0.
        addHeaderData();
        setContentView(R.layout.ui_sj_detail);
        initViews();

        if(!isAdd.equals("1")){
            refreshLayout.autoRefresh(10);
        }
    }

    /**
     * Stores the isAdd flag inside the header map itself, so row 0 carries it. It is called again
     * after every clear, which keeps the header at index 0.
     */
    private void addHeaderData(){
        comdetail.put("isAdd", isAdd);
        listData.add(comdetail);
    }

    /**
     * Only the refresh indicator is finished here. The list is cleared before parsing, so a
     * response that throws partway leaves the header plus the rows parsed so far, and the adapter
     * is not notified.
     */
    private void refreshView(JSONObject json)throws Exception{
        refreshLayout.finishRefresh(10);

        listData.clear();
        addHeaderData();

        JSONArray jsonArr = json.getJSONArray("data");
        for (int i=0;i<jsonArr.length();i++){
            HashMap<String,String> map = new HashMap<>();
            map.put("comAudio",jsonArr.getJSONObject(i).getString("comAudio"));
            map.put("comComnum",jsonArr.getJSONObject(i).getString("comComnum"));
            map.put("comContent",jsonArr.getJSONObject(i).getString("comContent"));
            map.put("comFrom",jsonArr.getJSONObject(i).getString("comFrom"));
            map.put("comId",jsonArr.getJSONObject(i).getString("comId"));
            map.put("comIspass",jsonArr.getJSONObject(i).getString("comIspass"));
            map.put("comLookcount",jsonArr.getJSONObject(i).getString("comLookcount"));
            map.put("comParentid",jsonArr.getJSONObject(i).getString("comParentid"));
            map.put("comPasstime",jsonArr.getJSONObject(i).getString("comPasstime"));
            map.put("comPassuserid",jsonArr.getJSONObject(i).getString("comPassuserid"));
            map.put("comPic",jsonArr.getJSONObject(i).getString("comPic"));
            map.put("comTime",jsonArr.getJSONObject(i).getString("comTime"));
            map.put("comTitle",jsonArr.getJSONObject(i).getString("comTitle"));
            map.put("comUserid",jsonArr.getJSONObject(i).getString("comUserid"));
            map.put("comZan",jsonArr.getJSONObject(i).getString("comZan"));
            map.put("userNick",jsonArr.getJSONObject(i).getString("userNick"));
            map.put("userPic",jsonArr.getJSONObject(i).getString("userPic"));
            // Copies the collection's title and id into each entry row, next to the fields taken
            // from the response.
            map.put("teamTitle",teamTitle);
            map.put("teamId",teamid);
            listData.add(map);
        }

        adapte.notifyDataSetChanged();
    }

    private void requestData(){
        String url = PeNet.getUrl("poeteam/getSJcontent");
        HashMap<String,String> params = new HashMap<>();
        params.put("num",""+pageIndex);
        // teamId goes out as text built from the intent's "teamId" extra.
        params.put("teamId",""+teamid);
        if(!TextUtil.isEmpty(Util.userToken)){
            params.put("userToken", Util.userToken);
        }


        App.get().getNet().request(this, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(final JSONObject json) {
                try {
                    refreshView(json);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

    }


    private void initViews(){
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(SjDetailAty.this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(SjDetailAty.this));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each pull reloads page 1 and replaces the whole list through refreshView.
                requestData();
            }
        });
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter shares listData, so refreshView's clear-and-refill is what it displays after
        // notifyDataSetChanged.
        adapte = new SjContentAdapter(this,listData);
        recyclerView.setAdapter(adapte);
    }
}
