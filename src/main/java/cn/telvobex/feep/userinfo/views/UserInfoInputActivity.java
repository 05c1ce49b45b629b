/*
 * Opens with one profile row decoded from the USER_BEAN extra and puts its text in a field limited
 * by UserInfoInputFilter. The submit button is enabled only while the trimmed text is non-empty.
 * Submit closes at once when nothing changed; otherwise it validates and hands the row type and
 * value to ModifyPasswordPresenter. The presenter answers through onSaved, which shows a refusal
 * and re-enables the button, or through onNoChange, which returns the trimmed value.
 */
package cn.telvobex.feep.userinfo.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.userinfo.contract.InputFilterController;
import cn.telvobex.feep.userinfo.contract.InputView;
import cn.telvobex.feep.userinfo.contract.ResultCallback;
import cn.telvobex.feep.userinfo.contract.SubmitView;
import cn.telvobex.feep.userinfo.modle.UserInfoDetailItem;
import cn.telvobex.feep.userinfo.presenter.ModifyPasswordPresenter;
import cn.telvobex.feep.userinfo.widget.UserInfoInputFilter;

import com.govparks.parksonline.R;

/**
 * Edits one text row of the profile (USER_BEAN: the row as JSON) under its type's rules and sends
 * the change as the password screen does (row type and new content); a saved change returns the
 * new content as "content".
 */
public class UserInfoInputActivity extends BaseActivity implements InputView, SubmitView {

    private UserInfoDetailItem row;
    private EditText field;
    private Button submit;
    private InputFilterController rules;
    private ResultCallback presenter;

    /**
     * The row travels as JSON under USER_BEAN, the same key onCreate reads.
     */
    public static Intent createIntent(Context context, UserInfoDetailItem row) {
        return new Intent(context, UserInfoInputActivity.class)
                .putExtra("USER_BEAN", GsonUtil.getInstance().toJson(row));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Decoded before anything else, because toolBar and bindView both read row.
        row = GsonUtil.getInstance().fromJson(getIntent().getStringExtra("USER_BEAN"), UserInfoDetailItem.class);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.userinfo_input);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        if (null != toolbar) {
            toolbar.setTitle(row.title);
        }
    }

    @Override
    public void bindView() {
        field = findViewById(R.id.content);
        submit = findViewById(R.id.submit);
        rules = new UserInfoInputFilter(field, row.itemType);
        // The filters are installed before the initial text is set, so the stored content passes
        // through them too. For example, a stored mobile number keeps at most 11 digits.
        field.setFilters(rules.getFilters());
        rules.setText(row.content);
        submit.setEnabled(rules.isEnabled());
    }

    @Override
    public void bindListener() {
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit clears the shown error and re-checks whether the field is empty.
                rules.onTextChanged(s, start, count);
                submit.setEnabled(rules.isEnabled());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        submit.setOnClickListener(v -> onSubmit());
    }

    @Override
    public void bindData() {
        // onSubmit calls this presenter, so it must exist before the first tap.
        presenter = new ModifyPasswordPresenter(this);
    }

    @Override
    public int getType() {
        return row.itemType;
    }

    @Override
    public EditText getEditText() {
        return field;
    }

    @Override
    public boolean isValid() {
        // Validation runs on the trimmed text, so surrounding spaces never fail a check.
        String value = rules.format(field.getText().toString());
        if (rules.validate(getType(), value)) {
            return true;
        }
        rules.showError(getType(), value);
        return false;
    }

    @Override
    public void showLoading() {
        // Disabling submit while waiting blocks a second request for the same change.
        submit.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        // Re-enabled only if the field still holds non-blank text.
        submit.setEnabled(rules.isEnabled());
    }

    @Override
    public void onSubmit() {
        String value = rules.format(field.getText().toString());
        // Both sides are compared after trimming. Stored "123" and typed " 123 " count as
        // unchanged and close without a request or a result.
        if (value.equals(rules.format(row.content))) {
            finish();
            return;
        }
        if (!isValid()) {
            return;
        }
        showLoading();
        // The type goes as text, so 704 becomes "704".
        presenter.onResult(String.valueOf(getType()), value);
    }

    /** The server refused the change: its message is shown under the field. */
    @Override
    public void onSaved(String message) {
        hideLoading();
        field.setError(message);
    }

    /** The change is saved: the profile gets the new content. */
    @Override
    public void onNoChange() {
        // The returned value is trimmed again from the field, which matches what was sent.
        setResult(Activity.RESULT_OK, new Intent().putExtra("content", rules.format(field.getText().toString())));
        finish();
    }
}
