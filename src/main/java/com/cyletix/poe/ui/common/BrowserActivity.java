package com.cyletix.poe.ui.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.cyletix.poe.R;

/**
 * 内置浏览器：打开 extra "_url"，标题为 extra "_title"
 */
public class BrowserActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_webbrown);

        // A missing title extra leaves the title empty, because TextView shows null as empty text.
        String url = getIntent().getStringExtra("_url");
        String title = getIntent().getStringExtra("_title");

        // Finishes the screen instead of stepping back through the page history.
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tvTitle)).setText(title);

        WebView webView = findViewById(R.id.webView);
        // Pages that rely on scripts or DOM storage need these two settings.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // 页面内的链接继续在本页打开，不跳到外部浏览器
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
