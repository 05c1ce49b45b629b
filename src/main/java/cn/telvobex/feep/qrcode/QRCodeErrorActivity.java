/*
 * Shows text from a scanned code, passed in the "content" intent extra, and lets the user copy it.
 * The copy button puts the text shown in the view on the system clipboard and confirms with a
 * toast. The toolbar's back arrow closes the screen.
 */
package cn.telvobex.feep.qrcode;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;

import com.govparks.parksonline.R;

public class QRCodeErrorActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        String content = getIntent().getStringExtra("content");
        TextView tvContent = findViewById(R.id.tvContent);
        tvContent.setText(content);
        View copy = findViewById(R.id.btCopy);
        copy.setOnClickListener(v -> copyContent(tvContent, v));
    }

    /**
     * Copies from the TextView rather than re-reading the intent, so the clipboard gets exactly
     * what is displayed.
     */
    private void copyContent(TextView view, View v) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(view.getText().toString());
        FEToast.showMessage(getResources().getString(R.string.lbl_text_copy_success));
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back_left_icon);
        // Back only finishes this activity and sets no result.
        toolbar.setNavigationOnClickListener(this::onBackClick);
        toolbar.setTitle(R.string.dialog_default_title);
    }

    private void onBackClick(View v) {
        finish();
    }
}
