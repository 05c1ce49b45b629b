/*
 * Screen that shows all documents of one project in a single attachment list. The project arrives
 * under "vo" through createIntent. When it is present, onCreate builds a document list request
 * from its id and project type with an empty class type, and places the list fragment in
 * content_file_list. Without a project, the container stays empty.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.industry.AttachmentListFragment;
import cn.renvetia.function.industry.attachment.AttachmentListRequest;
import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.renvetia.model.protocol.business.EnterpriseProDocsListRequest;
import cn.renvetia.model.protocol.business.EnterpriseProDocsListResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

public class BusinessFileListActivity extends BaseYqActivity {

    /**
     * Puts the project under "vo", the key onCreate reads back.
     */
    public static Intent createIntent(Context context, BusinessProjectItemVO projectItemVO) {
        Intent intent = new Intent(context, BusinessFileListActivity.class);
        intent.putExtra("vo", projectItemVO);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is not kept, because the layout only hosts the fragment container.
        DataBindingUtil.setContentView(this, R.layout.yq_bus_file_list_activity);

        BusinessProjectItemVO projectItem = getIntent().getParcelableExtra("vo");

        if (projectItem != null) {

            AttachmentListRequest.Builder builder = new AttachmentListRequest.Builder();
            EnterpriseProDocsListRequest request = new EnterpriseProDocsListRequest();
            builder.request(request);
            builder.responseClass(EnterpriseProDocsListResponse.class);
            builder.intentionId(projectItem.getId());
            builder.projectType(projectItem.getProjectType());
            // No milestone is chosen on this screen, so the class type (milestone name) is left as the empty
            // string.
            builder.classType("");

            AttachmentListFragment fragment = AttachmentListFragment.newInstance(builder.build());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // commitAllowingStateLoss lets the transaction commit even if the activity state has
            // already been saved, in which case the fragment is not restored.
            transaction.replace(R.id.content_file_list, fragment);
            transaction.show(fragment);
            transaction.commitAllowingStateLoss();
        }

    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.business_project_data));
        toolbar.setLineVisibility(View.VISIBLE);
    }
}
