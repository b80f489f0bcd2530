/*
 * Collects the text of one new collection entry and returns it to the caller as the "content"
 * extra with RESULT_OK. Cancel closes the screen without setting a result, and the title shows the
 * poeteamName extra.
 */
package com.cyletix.poe.ui.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyletix.poe.R;
import com.cyletix.poe.utils.TextUtil;
import com.cyletix.poe.utils.Util;

public class AddPoeteamPoemsAty extends Activity {
    private EditText etContent;
    private TextView tvTitle;
    private String poeteamId = null;
    private String poeteamName = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        poeteamId = this.getIntent().getStringExtra("poeteamId");
        poeteamName = this.getIntent().getStringExtra("poeteamName");
        setContentView(R.layout.ui_add_poeteam_poems);
        initViews();
    }

    private void initViews() {

        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(poeteamName);
        etContent=findViewById(R.id.etContent);
        findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult gives the caller RESULT_CANCELED.
                finish();
            }
        });
        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text must not be empty; otherwise a toast is shown and the screen
                // stays open.
                String content = etContent.getText().toString().trim();
                if (TextUtil.isEmpty(content)){
                    Util.displayToast(AddPoeteamPoemsAty.this,"请输入诗集内容");
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("content",content);
                    // setResult comes before finish so that the caller's onActivityResult receives
                    // RESULT_OK and the content extra.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }
}
