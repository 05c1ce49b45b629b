/*
 * Lists business projects in a RecyclerView. Each bind data-binds the BusinessProjectVO, sets the
 * badge icon from project type and icon through BusinessBadgeBinder, and copies chosen fields into
 * a BusinessProjectItemVO shared by two click targets: the name hands it to an optional
 * ProjectItemListener, while the info area opens BusinessProjectPanoramaActivity with it.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.image.BusinessBadgeBinder;
import cn.renvetia.function.business.BusinessProjectPanoramaActivity;
import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.renvetia.model.entity.business.BusinessProjectVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessProjectBinding2;

/**
 * 项目相关
 */

public class ProjectAdapter extends BaseRecyclerAdapter<BusinessProjectVO> {

    /**
     * Context used for the badge image and for starting the panorama activity.
     */
    private Context context;
    /**
     * Optional; without it taps on the name do nothing, while the info area still opens the
     * panorama screen.
     */
    private ProjectItemListener projectItemListener;

    public ProjectAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ProjectViewHolder holder = (ProjectViewHolder) viewHolder;
        holder.binding.setProject(getItems().get(position));

        final String projectType = getItems().get(position).getProjectType();
        final String icon = getItems().get(position).getProjectXingzhiIcon();
        BusinessBadgeBinder.bindBusinessBadge(context, holder.binding.icon, projectType, icon);

        // Built once per bind and captured by both listeners, so both receive the same values
        // copied at bind time; the id comes from intentionId and zir03 from the project name.
        final BusinessProjectItemVO item = new BusinessProjectItemVO();
        final BusinessProjectVO project = getItems().get(position);
        item.setProjectType(project.getProjectType());
        item.setId(project.getIntentionId());
        item.setZir03(project.getProjectName());
        item.setMilestoneName(project.getMilestoneName());
        item.setDyntime(project.getDynamicTime());
        item.setIsFollow(project.getIsFollow());

        holder.binding.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (projectItemListener != null) {
                    projectItemListener.onProjectItemSelected(item);
                }
            }
        });

        holder.binding.infoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the activity from the context given to the constructor.
                context.startActivity(BusinessProjectPanoramaActivity.newIntent(context,item));
            }
        });

        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        BusinessProjectBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_bus_main_project_list_item, parent, false);
        ProjectViewHolder holder = new ProjectViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public void setProjectItemListener(ProjectItemListener listener) {
        this.projectItemListener = listener;
    }

    public static class ProjectViewHolder extends RecyclerView.ViewHolder {
        private BusinessProjectBinding2 binding;

        public ProjectViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the item built during bind when a project name is tapped.
     */
    public interface ProjectItemListener {

        void onProjectItemSelected(BusinessProjectItemVO item);
    }
}
