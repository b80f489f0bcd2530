/*
 * Shows an author's name and introduction. onCreate reads the author id from the "id" extra, sets
 * up the back button and the WebView, and then requests the details. refreshView writes the name
 * into a TextView and loads the introduction HTML from the first entry of the author's detail list
 * into the WebView. Links tapped inside that content open in the same WebView.
 */
package com.cyletix.poe.ui.peotry;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.utils.UtilHttp;
import com.cyletix.poe.utils.netutils.PeNet;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AuthorDetailAty extends Activity {
    /**
     * Sent as the "poeAuthor" request parameter.
     */
    private String autherid = null;
    /**
     * Assigned in initViews, which onCreate calls before requestData, so refreshView always finds
     * it set.
     */
    WebView webView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        autherid = getIntent().getStringExtra("id");
        setContentView(R.layout.ui_auther_detail);
        initViews();
        requestData();
    }

    private void refreshView(JSONObject jsonObject) throws Exception{
        JSONObject data = jsonObject.getJSONObject("data");
        String authorName = data.getString("authorName");// 作者名
        ((TextView)findViewById(R.id.tvAuthorName)).setText(authorName);
        JSONArray authorDetailList = data.getJSONArray("authorDetailList");// 作者详情列表
        // Only the first detail entry is used; an empty array makes getJSONObject throw, and the
        // catch in onSuccess handles it, leaving the introduction blank.
        JSONObject authorDetail = authorDetailList.getJSONObject(0);
        String audetailCont = authorDetail.getString("audetailCont");// 简介
        // Loaded as HTML rather than as a data URL, so characters such as '#' or '%' in the
        // content are shown as they are.
        webView.loadDataWithBaseURL(null, audetailCont, "text/html", "UTF-8", null);
    }

    private void requestData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("poeAuthor", autherid);

        // Only onSuccess is overridden, so a failed request leaves the name and introduction
        // empty.
        App.get().getNet().request(this, PeNet.getUrl(UtilHttp.CLASSICAL_AUTHOR_DETAIL), params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    refreshView(jsonObject);
                }catch (Exception e) {
                    e.printStackTrace();
                }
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
        webView = findViewById(R.id.wv_webview);
        //在当前程序进行跳转而不是调用外部的浏览器
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //在当前程序进行跳转而不是调用外部的浏览器
                view.loadUrl(url);
                return true;
            }
        });
    }
}
