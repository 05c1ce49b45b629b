package cn.telvobex.feep.core.base.component;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import cn.telvobex.feep.core.R;

/**
 * A list screen driven by a search box: typing searches (after a short pause) through the
 * ListLoader, an emptied box calls {@link #inputTextEmpty}. The subclass sets its own layout,
 * with the box "etSearch" and the list "listView".
 */
public class FESearchListActivity<T> extends FEListActivity<T> {

    private static final long SEARCH_DELAY_MILLIS = 300;

    protected EditText et_Search;
    protected final Handler myHandler = new Handler(Looper.getMainLooper());
    private final Runnable search = () -> {
        if (getPresenter() != null) getPresenter().refreshListData(et_Search.getText().toString().trim());
    };

    @Override
    int getListLayout() {
        return 0;
    }

    @Override
    public void bindView() {
        super.bindView();
        et_Search = findViewById(R.id.etSearch);
    }

    @Override
    public void bindListener() {
        super.bindListener();
        et_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                myHandler.removeCallbacks(search);
                if (TextUtils.isEmpty(s.toString().trim())) inputTextEmpty();
                else myHandler.postDelayed(search, SEARCH_DELAY_MILLIS);
            }
        });
    }

    /** The search box was emptied: the results are cleared. */
    public void inputTextEmpty() {
        refreshListData(null);
    }

    @Override
    protected void onDestroy() {
        myHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
