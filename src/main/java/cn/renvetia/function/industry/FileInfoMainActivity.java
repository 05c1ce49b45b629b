/*
 * Shows an enterprise's document list in an attachment list fragment and filters it by a keyword
 * from a search box. Each search builds a new AttachmentListRequest with the intent's enterprise
 * id, type "0" and the keyword. It then replaces the fragment in doc_list_frg with a new one made
 * from that request. onCreate does this once with an empty keyword, so the list starts unfiltered.
 */
package cn.renvetia.function.industry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import cn.telvobex.feep.core.dialog.alert.DialogBuilder;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.business.http.BusinessHttpClient;
import cn.renvetia.function.industry.attachment.AttachmentListRequest;
import cn.renvetia.model.protocol.industry.IndustryFileListRequest;
import cn.renvetia.model.protocol.industry.IndustryFileListResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FilterInputBinding;

/**
 * 企业档案
 */
public class FileInfoMainActivity extends BaseYqActivity {

    private FilterInputBinding binding;

    private AttachmentListFragment fileListFragment;
    /**
     * Read once from the intent's "id" in onCreate and used for every search.
     */
    private String enterpriseId;
    public static Intent createIntent(Context context, String eid) {
        Intent intent = new Intent(context, FileInfoMainActivity.class);
        intent.putExtra("id", eid);
        return intent;
    }

    /**
     * Builds a new fragment on every call instead of updating the existing one, so the list
     * reloads from the start for each keyword.
     */
    private void searchFiles(String key) {
        AttachmentListRequest.Builder builder = new AttachmentListRequest.Builder();
        builder.request(new IndustryFileListRequest());
        builder.eid(enterpriseId);
        builder.type("0");
        builder.key(key);
        builder.responseClass(IndustryFileListResponse.class);
        fileListFragment = AttachmentListFragment.newInstance(builder.build());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.doc_list_frg, fileListFragment);
        // Uses commitAllowingStateLoss, so a search that runs after the activity's state has been
        // saved does not throw.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (FilterInputBinding) DataBindingUtil.setContentView(this, R.layout.yq_two_list_activity);
        enterpriseId = getIntent().getStringExtra("id");

        // the created instance is not kept
        new BusinessHttpClient();

        // Builds the same request that searchFiles builds, with an empty keyword, so the first
        // list is not filtered.
        AttachmentListRequest.Builder builder = new AttachmentListRequest.Builder();
        builder.request(new IndustryFileListRequest());
        builder.eid(enterpriseId);
        builder.type("0");
        builder.key("");
        builder.responseClass(IndustryFileListResponse.class);
        fileListFragment = AttachmentListFragment.newInstance(builder.build());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.doc_list_frg, fileListFragment);
        transaction.commitAllowingStateLoss();

        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard action, a non-empty box starts a search with the trimmed text,
                // and an empty box shows a prompt asking for a keyword. Returning false leaves the
                // event unconsumed, so the default handling for that action still runs.
                if(!TextUtils.isEmpty(binding.searchEdit.getText())) {
                    searchFiles(binding.searchEdit.getText().toString().trim());
                } else {
                    DialogBuilder builder = new DialogBuilder(FileInfoMainActivity.this);
                    builder.setMessage("请输入关键字");
                    builder.build().show();
                }
                return false;
            }
        });

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Searches on every text change, including when the box is cleared. A cleared box
                // searches with an empty keyword, which the editor action above refuses.
                searchFiles(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.industry_enterprise_docs));
    }
}
