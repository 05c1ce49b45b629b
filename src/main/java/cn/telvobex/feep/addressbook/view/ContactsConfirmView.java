/*
 * A compound bar inflated from view_contact_confirm into this RelativeLayout, holding a result
 * text, a confirm button, a preview image and a divider. Callers set the result text, switch the
 * button between clickable and not with a matching background, and attach listeners for the
 * confirm button and for taps on the result text.
 */
package cn.telvobex.feep.addressbook.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.chatui.R;

/**
 * 通讯录-带确认的view
 */

public class ContactsConfirmView extends RelativeLayout {

    private TextView selectResultText;
    private Button confirmButton;
    private View divider;

    public ContactsConfirmView(Context context) {
        this(context, null);
    }

    public void setSelectResultText(String itemText) {
        if (selectResultText != null) {
            selectResultText.setText(itemText);
        }
    }

    /**
     * Uses the button without a null check, so btnConfirm must exist in the inflated layout. The
     * background switches between bg_preview_s and bg_preview_gray to match the state.
     */
    public void setButtonClickable(boolean clickable) {
        confirmButton.setClickable(clickable);
        if (clickable) {
            confirmButton.setBackground(getResources().getDrawable(R.drawable.bg_preview_s));
        } else {
            confirmButton.setBackground(getResources().getDrawable(R.drawable.bg_preview_gray));
        }
    }

    public void setConfirmClickListener(OnClickListener clickListener) {
        if (confirmButton != null) {
            confirmButton.setOnClickListener(clickListener);
        }
    }

    /**
     * The preview listener is attached to the result text, not to the ivPreview image.
     */
    public void setPreviewClickListener(OnClickListener clickListener) {
        if (selectResultText != null) {
            selectResultText.setOnClickListener(clickListener);
        }
    }

    public ContactsConfirmView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. The layout is inflated into this view before the findViewById
     * lookups, so the lookups can find its children.
     */
    public ContactsConfirmView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_contact_confirm, this);
        selectResultText = (TextView) findViewById(R.id.tvSelectResult);
        confirmButton = (Button) findViewById(R.id.btnConfirm);
        ImageView preview = (ImageView) findViewById(R.id.ivPreview);
        divider = findViewById(R.id.viewLine);
    }
}
