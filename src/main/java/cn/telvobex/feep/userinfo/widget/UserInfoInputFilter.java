package cn.telvobex.feep.userinfo.widget;

import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;

import cn.telvobex.feep.core.common.utils.PhoneModifyUtil;

import com.govparks.parksonline.R;

/**
 * The rules of one edited profile row, by its type: 704 the mobile number (digits, 11 at most),
 * 705 the office telephone (digits and '-'), 706 the mail address; a value that breaks its rule is
 * refused under the field.
 */
public class UserInfoInputFilter implements cn.telvobex.feep.userinfo.contract.InputFilterController {

    public static final int MOBILE = 704;
    public static final int TELEPHONE = 705;
    public static final int EMAIL = 706;

    private final EditText field;
    private final int type;

    public UserInfoInputFilter(EditText field, int type) {
        this.field = field;
        this.type = type;
    }

    @Override
    public void setText(String t) {
        field.setText(format(t));
        field.setSelection(field.length());
    }

    @Override
    public String format(String t) {
        return t == null ? "" : t.trim();
    }

    @Override
    public boolean isEnabled() {
        return !TextUtils.isEmpty(format(field.getText().toString()));
    }

    @Override
    public boolean validate(int type, String value) {
        if (type == MOBILE) return PhoneModifyUtil.isRightPhoneNum(value);
        if (type == TELEPHONE) return PhoneModifyUtil.isRightOfficeTelNum(value);
        if (type == EMAIL) return PhoneModifyUtil.isRightEmailAddress(value);
        return !TextUtils.isEmpty(value);
    }

    /** A changed text drops the refusal shown for the previous one. */
    @Override
    public void onTextChanged(CharSequence s, int start, int count) {
        field.setError(null);
    }

    @Override
    public InputFilter[] getFilters() {
        if (type == MOBILE) return new InputFilter[]{only("0123456789"), new InputFilter.LengthFilter(11)};
        if (type == TELEPHONE) return new InputFilter[]{only("0123456789-"), new InputFilter.LengthFilter(20)};
        return new InputFilter[]{new InputFilter.LengthFilter(50)};
    }

    @Override
    public void showError(int type, String value) {
        int message = type == MOBILE ? R.string.input_success_phone
                : type == TELEPHONE ? R.string.input_success_tel_number : R.string.input_success_email;
        field.setError(field.getContext().getString(message));
    }

    /** Keeps only the given characters of what is typed or pasted. */
    private static InputFilter only(String allowed) {
        return (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                if (allowed.indexOf(source.charAt(i)) >= 0) kept.append(source.charAt(i));
            }
            return kept.length() == end - start ? null : kept;
        };
    }
}
