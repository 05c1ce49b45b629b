/*
 * A password entry widget that inflates a layout holding a title, an edit box, a show-password
 * checkbox and an error label. The other constructors pass through to the three-argument
 * constructor, which wires these views together. Clicking the checkbox switches the text between
 * masked and plain through updateInputType. Any edit hides the error label, and getContent returns
 * the trimmed text.
 */
package cn.telvobex.feep.userinfo.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.govparks.parksonline.R;

public class ModifyPasswordEiditext extends LinearLayout {
    private TextView titleView;
    private EditText contentEdit;
    private CheckBox showCheckBox;
    private TextView errorView;

    public ModifyPasswordEiditext(Context context) {
        this(context, null);
    }

    @SuppressWarnings("UnusedParameters")
    private void onCheckClick(View view) {
        updateInputType();
    }

    private void updateInputType() {
        // Returns early if the edit box was not found in the layout.
        if (contentEdit == null) {
            return;
        }

        // Checked shows the password as plain text; unchecked masks it again.
        if (showCheckBox.isChecked()) {
            contentEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            contentEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // Moves the cursor after the last character once the display mode changes, so typing
        // continues at the end; for 8 characters the selection becomes 8. Empty text skips this.
        if (!TextUtils.isEmpty(contentEdit.getText())) {
            contentEdit.setSelection(contentEdit.length());
        }
    }

    public String getContent() {
        if (contentEdit == null) {
            return "";
        }
        // Surrounding spaces are dropped, so "  ab1 " returns "ab1"; the result is never null.
        return contentEdit.getText().toString().trim();
    }

    public void setError(String error) {
        // A null or empty message is ignored, so any message already shown stays in place.
        if (errorView == null || TextUtils.isEmpty(error)) {
            return;
        }
        if (errorView.getVisibility() == View.GONE) {
            setErrorVisibility(true);
        }
        errorView.setText(error);
    }

    public void setErrorVisibility(boolean visibility) {
        if (errorView == null) {
            return;
        }
        errorView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setHint(String hint) {
        if (contentEdit == null) {
            return;
        }
        contentEdit.setHint(hint);
    }

    public void setTitle(String title) {
        if (titleView == null) {
            return;
        }
        titleView.setText(title);
    }

    public ModifyPasswordEiditext(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModifyPasswordEiditext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view, which is what lets the findViewById lookups below
        // find the child views.
        ModifyPasswordEiditext.inflate(context, R.layout.modify_password_view, this);
        titleView = (TextView) findViewById(R.id.content_title);
        errorView = (TextView) findViewById(R.id.two_modify_error);

        contentEdit = (EditText) findViewById(com.hyphenate.chatui.R.id.content);
        showCheckBox = (CheckBox) findViewById(R.id.content_showcheck);
        showCheckBox.setOnClickListener(view -> onCheckClick(view));

        contentEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // Limits typed characters to ASCII letters, digits and underscore.
        contentEdit.setKeyListener(DigitsKeyListener.getInstance("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_"));
        // setKeyListener replaces the input type with the listener's own, so the password text
        // type is applied again here.
        contentEdit.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the text hides the error, including text set from code.
                setErrorVisibility(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
