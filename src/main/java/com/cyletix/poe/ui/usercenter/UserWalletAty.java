/*
 * Shows the user's wallet: the total amount received, the amount available to cash out, and a
 * paged list of cash-out records. onCreate builds the views and creates the cash-out dialog. It
 * then starts an automatic refresh, which loads page 1 of the records through requestData and
 * refreshView. It also calls requestInfo, which fetches the amounts from the "user/" endpoint and
 * fills the two labels. The record list pages like the other pull-to-refresh lists: pageIndex is
 * reset to 1 on refresh, raised on pull-up and stepped back when a request fails. nowPrice,
 * computed by requestInfo, is read through getNowPrice.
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
import com.cyletix.poe.adapter.CashoutAdapter;
import com.cyletix.poe.utils.TextUtil;
import com.cyletix.poe.utils.Util;
import com.cyletix.poe.utils.netutils.PeNet;
import com.cyletix.poe.views.CashoutWidget;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserWalletAty extends Activity {

    private ArrayList<HashMap<String, String>> listData = new ArrayList<>();
    private RecyclerView recyclerView;
    private CashoutAdapter adapte = null;
    private RefreshLayout refreshLayout;
    /**
     * Page number sent as "num". It stays at 1 or above, because the refresh listener sets it to 1
     * and onFailure decrements it only from above 1.
     */
    private int pageIndex = 1;
    private TextView tvAllAmount, tvNowAmount;
    private CashoutWidget cashoutWidget = null;
    /**
     * Total amount, taken from "userAllprice"; it stays 0 until requestInfo succeeds.
     */
    private double allPrice = 0;
    /**
     * Available amount, derived in requestInfo from allPrice; it stays 0 until then.
     */
    private double nowPrice = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_user_wallet);

        initViews();
        // Created after initViews. The cash-out button's listener checks for null, so a tap before
        // this line does nothing.
        cashoutWidget = new CashoutWidget(this, R.style.AppTheme);
        refreshLayout.autoRefresh(10);

        // Runs alongside the list request. The labels keep "0.0" when there is no token or no
        // answer arrives.
        requestInfo();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    /**
     * 更新列表界面
     */
    private void refreshView(JSONObject response) throws Exception{
        // The indicators stop first, so they end even if the parsing below throws.
        refreshLayout.finishRefresh(10);
        refreshLayout.finishLoadMore();

        // Page 1 replaces the rows and later pages append to them. For example, two pages of 10
        // records give 20 rows.
        if(1 == pageIndex){
            listData.clear();
        }

        JSONArray data = response.getJSONArray("data");
        // A record missing any key throws mid-loop; rows added before it remain, and the caller's
        // catch notifies the adapter of them.
        for (int i=0; i<data.length(); i++) {
            HashMap<String, String> map = new HashMap<>();
            map.put("txId", data.getJSONObject(i).getString("txId"));
            map.put("txTime", data.getJSONObject(i).getString("txTime"));
            map.put("userNick", data.getJSONObject(i).getString("userNick"));
            map.put("txMoney", data.getJSONObject(i).getString("txMoney"));
            map.put("txZfb", data.getJSONObject(i).getString("txZfb"));
            map.put("txName", data.getJSONObject(i).getString("txName"));
            map.put("txState", data.getJSONObject(i).getString("txState"));
            listData.add(map);
        }

        adapte.notifyDataSetChanged();
    }

    /**
     * 请求服务器数据
     */
    private void requestData(){
        String url = PeNet.getUrl("tx/txList");
        HashMap<String, String> map = new HashMap<>();
        map.put("num", "" + pageIndex);
        map.put("userToken", Util.userToken);
        App.get().getNet().request(this, url, map, new PeNet.Callback() {
            @Override
            public void onSuccess(final JSONObject response) {
                try {
                    refreshView(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    adapte.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure() {
                refreshLayout.finishRefresh(10);
                refreshLayout.finishLoadMore();
                if (pageIndex > 1) {
                    // Steps back the load-more page, so the next pull-up asks for the same page
                    // again.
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
        tvTitle.setText("我的钱包");

        tvAllAmount = findViewById(R.id.tvAllAmount);
        tvNowAmount = findViewById(R.id.tvNowAmount);

        //刷新控件
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        //刷新列表数据监听
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                requestData();
            }
        });
        refreshLayout.setEnableRefresh(true); //是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true); //是否启用上拉加载功能
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, and onFailure steps it back.
                pageIndex++;
                requestData();
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapte = new CashoutAdapter(this, listData);
        recyclerView.setAdapter(adapte);


        findViewById(R.id.tvCashout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(cashoutWidget != null){
                    cashoutWidget.show();
                }
            }
        });

        // Placeholder amounts, shown until requestInfo answers.
        tvAllAmount.setText("累计打赏金额： " + 0.0 + " 元");
        tvNowAmount.setText(0.0 + " 元");
    }

    /**
     * 获取提现金额
     */
    public double getNowPrice() {
        // Returns the available amount set by requestInfo, already rounded to cents, or 0 before
        // it has succeeded.
        return nowPrice;
    }


    /**
     * 请求 服务器 数据
     */
    private void requestInfo(){
        // Without a token, no request is made and the labels keep their placeholders.
        if(TextUtil.isEmpty(Util.userToken)) return;

        String url = PeNet.getUrl("user/");
        HashMap<String, String> map = new HashMap<>();
        if(TextUtil.isEmpty(Util.userToken) == false) {
            map.put("userToken", Util.userToken);
        }
        App.get().getNet().request(this, url, map, new PeNet.Callback() {
            @Override
            public void onSuccess(final JSONObject response) {
                try {

                    // Both values come from the response's "data" object as strings. A missing key
                    // or an unparsable number jumps to the catch, which leaves the labels
                    // unchanged.
                    String strAllPrice = response.getJSONObject("data").getString("userAllprice");
                    String strNowPrice = response.getJSONObject("data").getString("userGetice");

                    // allPrice is parsed first because nowPrice below is derived from it. An empty
                    // string keeps the earlier allPrice.
                    if(TextUtil.isEmpty(strAllPrice) == false) {
                        allPrice = Double.parseDouble(strAllPrice);
                    }
                    // An empty "userGetice" leaves nowPrice as it was.
                    if(TextUtil.isEmpty(strNowPrice) == false) {
                        double getPrice = Double.parseDouble(strNowPrice);
                        // Available = total minus the "userGetice" amount, kept to cents, e.g.
                        // 9.7 − 4.5 = 5.2.
                        nowPrice = Math.round((allPrice - getPrice) * 100) / 100.0;
                    }

                    // The labels are filled from the fields. Where this answer had an empty
                    // string, they show the value from an earlier answer.
                    tvAllAmount.setText("累计打赏金额： " + allPrice + " 元");
                    tvNowAmount.setText(nowPrice + " 元");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
