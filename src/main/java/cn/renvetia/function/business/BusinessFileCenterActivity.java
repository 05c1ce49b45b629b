/*
 * Screen that lists a project's milestones in one pane and the chosen milestone's documents in
 * another. onCreate reads the project from the "vo" extra. With no project, it sets the status
 * view to 1 and adds no fragment; otherwise it places a milestone list for the project type in
 * content1. As the MilestoneSelectListener, onMilestoneSelected swaps a fresh attachment list into
 * content2. That list's query is built from the project id, the project type and the chosen
 * milestone's name.
 */
package cn.renvetia.function.business;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.business.adapter.MilestoneAdapter;
import cn.renvetia.function.industry.AttachmentListFragment;
import cn.renvetia.function.industry.attachment.AttachmentListRequest;
import cn.renvetia.model.entity.business.BusinessMilestoneVO;
import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.renvetia.model.protocol.business.EnterpriseProDocsListRequest;
import cn.renvetia.model.protocol.business.EnterpriseProDocsListResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.StatusViewBinding2;

public class BusinessFileCenterActivity extends BaseYqActivity implements MilestoneAdapter.MilestoneSelectListener {

    /**
     * Set once in onCreate. Null means no project was passed, and milestone selections are then
     * ignored.
     */
    private BusinessProjectItemVO projectItem;

    @Override
    public void onMilestoneSelected(BusinessMilestoneVO vo) {
        if (projectItem != null) {

            AttachmentListRequest.Builder builder = new AttachmentListRequest.Builder();
            EnterpriseProDocsListRequest request = new EnterpriseProDocsListRequest();
            builder.request(request);
            builder.responseClass(EnterpriseProDocsListResponse.class);
            builder.intentionId(projectItem.getId());
            builder.projectType(projectItem.getProjectType());
            // The milestone name goes in as the class type, so each milestone gets its own list
            // request.
            builder.classType(vo.getMilestoneName());

            AttachmentListFragment fragment = AttachmentListFragment.newInstance(builder.build());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // replace drops the previous milestone's list, so content2 holds one list at a time.
            // commitAllowingStateLoss lets the swap go through even after state has been saved, at
            // the cost of it not being restored.
            transaction.replace(R.id.content2, fragment);
            transaction.show(fragment);
            transaction.commitAllowingStateLoss();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusViewBinding2 binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_file_center_activity);

        projectItem = getIntent().getParcelableExtra("vo");

        if (projectItem == null) {
            binding.statusView.setStatus(1);
        } else {
            MilestoneListFragment fragment = MilestoneListFragment.newInstance(projectItem.getProjectType());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content1, fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.business_project_data));
    }

}
