/*
 * Drives a timeline of project track entries below a header that shows the project's basic info
 * and its track counts per method. createHeaderView creates the header binding and keeps it in
 * headBinding. refreshHeaderChart, hideHeaderChart and bindProjectInfo all go through that
 * binding, so the header must exist before they are called. Each row shows a month label only
 * where its year-month differs from the row before it, which groups consecutive entries of the
 * same month under one label.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.image.BusinessBadgeBinder;
import app.ui.utils.DisplayUtils;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.renvetia.function.business.BusinessTrackDetailActivity;
import cn.renvetia.model.entity.business.BusinessProjectTrackVO;
import cn.renvetia.model.protocol.business.EnterpriseProjectBasicInfoResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessProjectTrackBinding;
import com.renvetia.yq_parks.binding.EnterpriseBasicInfoBinding;

/**
 * 企业进展跟踪时间轴列表
 *
 */
public class BusinessTrackRightAdapter extends BaseRecyclerAdapter<BusinessProjectTrackVO> {

	private Context context;
	/**
	 * Used to inflate one count cell for each entry in the header.
	 */
	private LayoutInflater inflater;//状态头部的Item布局

	public BusinessTrackRightAdapter(Context context) {
		super(context);
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * 进展详情
	 */
	private EnterpriseBasicInfoBinding headBinding;

	@Override
	protected View createHeaderView(Context context, ViewGroup parent) {
		// Kept so that the header methods can update the header after it is created.
		headBinding = DataBindingUtil.inflate(LayoutInflater.from(
				context), R.layout.yq_bus_track_right_head, parent, false);
		return headBinding.getRoot();
	}

	@Override
	public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
		TrackTimelineViewHolder itemViewHolder = (TrackTimelineViewHolder) holder;
		itemViewHolder.binding.setProjectTrack(getItems().get(position));

		// The month label is the text after the last "-" followed by 月. For a value ending in
		// "-05" the label is "05月". With no "-", lastIndexOf gives -1 and the whole string is
		// used.
		String yearMonth = getItems().get(position).getYearMonth();
		if (!TextUtils.isEmpty(yearMonth)) {
			String month = yearMonth.substring(yearMonth.lastIndexOf("-") + 1) + "月";
			// Equal to the previous row: the label is hidden and the continuing timeline drawable
			// is used. Different, or the first row: the label is shown and the starting drawable
			// is used. Grouping works only when equal year-months sit next to each other in the
			// list.
			if (position != 0) {
				if (yearMonth.equals(getItems().get(position - 1).getYearMonth())) {
					itemViewHolder.binding.nameView.setVisibility(View.GONE);
					itemViewHolder.binding.leftLayout.setBackground(ContextCompat.getDrawable(context,
							R.drawable.yq_timeline2));
				} else {
					itemViewHolder.binding.nameView.setVisibility(View.VISIBLE);
					itemViewHolder.binding.nameView.setText(month);
					itemViewHolder.binding.leftLayout.setBackground(ContextCompat.getDrawable(context,
							R.drawable.yq_timeline));
				}
			} else {
				//第一条
				itemViewHolder.binding.nameView.setVisibility(View.VISIBLE);
				itemViewHolder.binding.nameView.setText(month);
				itemViewHolder.binding.leftLayout.setBackground(ContextCompat.getDrawable(context,
						R.drawable.yq_timeline));
			}
		} else {
			// An empty year-month hides the label and leaves the background as it is.
			itemViewHolder.binding.nameView.setVisibility(View.GONE);
		}

		// Position is captured at bind time for the detail lookup.
		itemViewHolder.binding.rightLayout.setOnClickListener(v -> openTrackDetail(position, v));
		itemViewHolder.binding.executePendingBindings();
	}

	/**
	 * 打开跟踪详情页
	 */
	private void openTrackDetail(int position, View view) {
		context.startActivity(BusinessTrackDetailActivity.newIntent(context,
				getItems().get(position).getTrackId()));
	}

	@Override
	public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		BusinessProjectTrackBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
				parent.getContext()), R.layout.yq_bus_track_detail_list_item, parent, false);
		TrackTimelineViewHolder holder = new TrackTimelineViewHolder(binding.getRoot());
		holder.binding = binding;
		return holder;
	}

	public static class TrackTimelineViewHolder extends RecyclerView.ViewHolder {
		private BusinessProjectTrackBinding binding;

		public TrackTimelineViewHolder(View itemView) {
			super(itemView);
		}

	}

	/**
	 * 更新图表
	 */
	public void refreshHeaderChart() {
		// Needs headBinding, which exists only after the header view has been created.
		headBinding.loadingMask.refresh();
	}

	public void hideHeaderChart() {
		// Hides the loading mask view of the header.
		headBinding.loadingMask.setVisibility(View.GONE);
	}

	/**
	 * 填充项目信息
	 */
	public void bindProjectInfo(EnterpriseProjectBasicInfoResponse response) {
		// Falls back to the project type when the industry type is missing, and changes the
		// response before it is bound.
		if (response.getIndustryType() == null) {
			response.setIndustryType(response.getProjectType());
		}
		headBinding.setBasicInfo(response);

		String xingzhiIcon = null;
		// The icon URL is the configured server address followed by the relative icon path. It
		// stays null when there is no path or no config instance.
		if (!TextUtils.isEmpty(response.getProjectXingzhiIcon())
				&& AppConfig.getInstance() != null) {
			xingzhiIcon = AppConfig.getInstance().getServerAddress() + response.getProjectXingzhiIcon();
		}
		BusinessBadgeBinder.bindBusinessBadge(context,
				headBinding.imageLogo, response.getProjectType(), xingzhiIcon);


		//添加状态头部布局，按统计列表动态添加状态
		headBinding.containerLayout.removeAllViews();

		// Clears the header's container first so that repeated calls do not pile up cells. Width 0
		// with weight 1 gives every count cell an equal share of the row. params2 sizes the
		// dividers at 1×30 dp.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				0,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		params.weight = 1;

		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(DisplayUtils.roundDpToPx(1),
				DisplayUtils.roundDpToPx(30));

		if (CommonUtil.nonEmptyList(response.getTrackCountsList())) {
			for (int i = 0; i < response.getTrackCountsList().size(); i++) {
				// Inflated without a parent, so the layout params are supplied when the view is
				// added.
				View statusView = inflater.inflate(R.layout.yq_bus_track_right_head_cell, null);
				TextView account = statusView.findViewById(R.id.track_account);
				TextView type = statusView.findViewById(R.id.track_type);
				account.setText(response.getTrackCountsList().get(i).getMethodCounts());
				type.setText(response.getTrackCountsList().get(i).getMethodName());
				headBinding.containerLayout.addView(statusView, params);

				// Dividers go only between cells, so n counts give n−1 dividers. Three counts give
				// cell, divider, cell, divider, cell.
				if (i != response.getTrackCountsList().size() - 1) {
					View divider = new View(context);
					divider.setBackgroundColor(context.getResources().getColor(R.color.yq_while)
					);
					headBinding.containerLayout.addView(divider, params2);
				}
			}
		}
		// Applies basicInfo to the header views at once.
		headBinding.executePendingBindings();
	}

}
