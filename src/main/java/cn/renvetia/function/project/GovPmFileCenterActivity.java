/*
 * The project document centre. It reads "projectId" and "title" from the intent and puts a
 * ProjectPlanTreeFragment for that project into content1. An empty projectId shows the empty state
 * instead. Choosing a plan (onPlanSelected) and typing in the search box each build a fresh
 * AttachmentListFragment in content2. The keyword field links the two: typing updates it, and
 * later plan choices reuse it as the document-name filter. reloadDocuments hides the plan tree and
 * lists the project's documents with an empty plan id.
 */
package cn.renvetia.function.project;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.industry.AttachmentListFragment;
import cn.renvetia.function.industry.attachment.AttachmentListRequest;
import cn.renvetia.model.protocol.pm.PmXmDocsListRequest;
import cn.renvetia.model.protocol.pm.PmXmDocsListResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.renvetia.view.statusbar.StatusBarHelper;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.LoadingMaskLayoutBinding;

/**
 * 项目资料中心
 */

public class GovPmFileCenterActivity extends BaseYqActivity implements PlanTreeAdapter.OnPlanSelectListener {
    /**
     * Null until the user first types, so plan choices made before any search send a null docName.
     */
    private String keyword;

    /**
     * Builds the request from the project, the plan and the latest keyword, then swaps a new
     * fragment into content2. commitAllowingStateLoss lets the commit go ahead even after state
     * has been saved, but such a change may not survive a restore.
     */
    @Override
    public void onPlanSelected(String projectId, String planId) {
        AttachmentListRequest.Builder builder = new AttachmentListRequest.Builder();
        builder.request(new PmXmDocsListRequest());
        builder.responseClass(PmXmDocsListResponse.class);
        builder.projectId(projectId);
        builder.planId(planId);
        builder.docName(keyword);
        AttachmentListFragment fragment = AttachmentListFragment.newInstance(builder.build());
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.content2, fragment);
        ft.show(fragment);
        ft.commitAllowingStateLoss();
    }

    private YQToolbar toolbar;
    private LoadingMaskLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.gov_pm_file_center_activity);
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, so these defaults can still end up
        // null. TextUtils.isEmpty below treats null and "" alike.
        String projectId = "";
        String title = "";
        if (intent != null) {
            projectId = getIntent().getStringExtra("projectId");
        }
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
        }
        if (TextUtils.isEmpty(projectId)) {
            binding.loadingMask.showEmpty();
        } else {
            ProjectPlanTreeFragment entity = ProjectPlanTreeFragment.newInstance(projectId);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.content1, entity);
            ft.commitAllowingStateLoss();
        }

        // The intent title overrides the default that toolBar sets, but only when it is non-empty
        // and the toolbar has been assigned.
        if (!TextUtils.isEmpty(title) && toolbar != null) {
            toolbar.setTitle(title);
        }

        EditText govEtSearch = findViewById(R.id.govEtSearch);
        if (govEtSearch != null) {
            // An effectively final copy so the anonymous watcher can capture it.
            String finalProjectId = projectId;
            govEtSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // This runs on every edit. Typing "abc" creates three fragments in turn, each
                    // replacing the last, and the final one searches docName "abc". Clearing the
                    // box sends an empty docName.
                    keyword = s.toString();
                    AttachmentListRequest.Builder builder = new AttachmentListRequest.Builder();
                    builder.request(new PmXmDocsListRequest());
                    builder.responseClass(PmXmDocsListResponse.class);
                    builder.projectId(finalProjectId);
                    // The search always sends an empty planId, so it does not keep a plan chosen
                    // in the tree, whereas onPlanSelected does keep the keyword.
                    builder.planId("");
                    builder.docName(keyword);
                    AttachmentListFragment fragment = AttachmentListFragment.newInstance(builder.build());
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.content2, fragment);
                    ft.show(fragment);
                    ft.commitAllowingStateLoss();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * Hides content1, and no code in this class shows it again. It then routes through
     * onPlanSelected with an empty plan, so the current keyword still applies.
     */
    public void reloadDocuments() {
        findViewById(R.id.content1).setVisibility(View.GONE);
        String projectId = "";
        if (getIntent() != null) {
            projectId = getIntent().getStringExtra("projectId");
        }
        onPlanSelected(projectId, "");
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        this.toolbar = toolbar;
        // Sets the default title, which onCreate replaces when the intent carries a non-empty
        // "title".
        toolbar.setTitle(getString(R.string.business_project_data));
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.yq_activity_bg));
        StatusBarHelper.setColor(this, getResources().getColor(R.color.yq_activity_bg), 100);

    }

}
