package com.cyletix.poe.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.cyletix.poe.R;

/**
 * 通用文字编辑页：extra "srctext" 为原文字，保存后以 RESULT_OK 返回 String extra "content"
 */
public class EdittextAty extends Activity {

    private EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_common_edittext);

        etContent = findViewById(R.id.etContent);
        // Read as a CharSequence, so both String and styled text work. A missing extra leaves the
        // field empty.
        etContent.setText(getIntent().getCharSequenceExtra("srctext"));
        // Places the cursor after the existing text.
        etContent.setSelection(etContent.length());

        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Trimmed before being returned. Leaving through tvBack or Back gives
                // RESULT_CANCELED with no content.
                intent.putExtra("content", etContent.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
