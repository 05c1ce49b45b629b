/*
 * Lets the user pick an industry and an in-park or exit-park segment, then shows and searches the
 * matching enterprise list. IndustryTypeFragment reports the chosen industry through
 * onItemSelected, which stores it and swaps a new EnterpriseListFragment into doc_list_frg. The
 * toolbar segment callback stores the segment and, once an industry exists, rebuilds the list
 * through the same method. The search box forwards its text to the current list fragment.
 */
package cn.renvetia.function.industry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.industry.adapter.IndustryStatusAdapter;
import cn.renvetia.model.entity.industry.IndustryVO;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

/**
 * 按行业分类查看入园/退园企业
 */
public class RecordMainActivity extends BaseYqActivity implements IndustryStatusAdapter.OnItemSelectedListener {
    /**
     * The segment index as a string; "0" matches the initial selection index passed to
     * showSegmentView in toolBar.
     */
    private String segment = "0";

    private IndustryVO industry;

    /**
     * Null until the first onItemSelected call. Searching from the edit box before then is
     * ignored.
     */
    private EnterpriseListFragment listFragment;

    /**
     * Acts only on the IME search action. Returning false leaves the event unconsumed, so the
     * editor's default handling still applies.
     */
    private boolean onEditorAction(EditText govEtSearch, TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (listFragment != null) {
                listFragment.search(govEtSearch.getText().toString());
            }

            govEtSearch.setFocusable(true);
            govEtSearch.setFocusableInTouchMode(true);
            govEtSearch.requestFocus();
        }

        return false;
    }

    private void onSegmentSelected(View view, int value) {
        segment = value + "";

        // Rebuilds the list with the new segment for the stored industry. Until an industry has
        // been selected, only the segment is stored.
        if (industry != null) {
            onItemSelected(industry);
        }
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, RecordMainActivity.class);

        return intent;
    }

    @Override
    public void onItemSelected(IndustryVO data) {
        industry = data;

        // An id of -1 becomes an empty string, and any other id becomes its text, e.g. 12 gives
        // "12". A new fragment is built on every selection and replaces the previous one.
        listFragment = EnterpriseListFragment.newInstance(data.getId() == -1 ? "" : data.getId() + "", segment, "");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.doc_list_frg, listFragment);
        // commitAllowingStateLoss lets a selection that arrives after the state has been saved go
        // through instead of throwing IllegalStateException.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataBindingUtil.setContentView(this, R.layout.yq_industry_record_main_activity);
        EditText govEtSearch = findViewById(R.id.govEtSearch);

        // This local shadows the listFragment field, which is why the watcher below reaches the
        // field through RecordMainActivity.this.
        IndustryTypeFragment listFragment = IndustryTypeFragment.newInstance();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.type_list, listFragment);
        transaction.commit();

        govEtSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> onEditorAction(govEtSearch, v, actionId, event));

        govEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int qStart, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box resets the current list with an empty search, without waiting
                // for the search action.
                if(s.length()==0 && RecordMainActivity.this.listFragment != null){
                    RecordMainActivity.this.listFragment.search("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 初始化标题栏的入园/退园切换
     */
    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.showSegmentView(getString(R.string.industry_inpark), getString(R.string.industry_exitpark), 0);
        toolbar.setSegmentViewClick((View view, int value) -> onSegmentSelected(view, value));
    }
}
