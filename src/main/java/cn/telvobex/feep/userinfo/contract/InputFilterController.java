/*
 * Contract for an input helper that sets, formats and validates text by type, shows errors and
 * supplies InputFilters.
 */
package cn.telvobex.feep.userinfo.contract;

import android.text.InputFilter;

public interface InputFilterController {

    void setText(String t);

    String format(String t);

    boolean isEnabled();

    boolean validate(int type, String value);

    void onTextChanged(CharSequence s, int start, int count);

    InputFilter[] getFilters();

    void showError(int type, String value);
}
