/*
 * Shows project items as rows, each with a colour tag for its project type, one action button and
 * a tappable body. createItemViewHolder inflates the data-binding layout and stores the binding on
 * the holder, and bindItemViewHolder reads that binding to fill the row. The button's text and
 * style depend on the adapter-wide mode set through setAssociateMode and, in follow mode, on the
 * item's follow flag. Button taps go to the listener from setFollowListener, and body taps open
 * the panorama screen for the item.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.image.BusinessBadgeBinder;
import app.ui.utils.StringUtils;

import cn.renvetia.function.business.BusinessProjectPanoramaActivity;
import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessProjectItemBinding4;

/**
 * 项目列表的Adapter
 *
 */
public class BusinessProjectAdapter extends BaseRecyclerAdapter<BusinessProjectItemVO> {
	/**
	 * 是否关联模式
	 */
	private boolean isAssociateMode;
	
	/**
	 * Kept for colour lookups and for starting the panorama activity.
	 */
	private Context context;
	
	public BusinessProjectAdapter(Context context) {
		super(context);
		this.context = context;
	}
	
	@Override
	public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
		BusinessProjectViewHolder itemViewHolder = (BusinessProjectViewHolder) holder;
		itemViewHolder.binding.setProjectItem(getItems().get(position));
		
		// Listeners are set again on every bind, so a recycled row never keeps the handler of the
		// item it showed before.
		itemViewHolder.binding.cancelView.setOnClickListener(v -> onFollowClicked(position, v));
		itemViewHolder.binding.container.setOnClickListener(v -> openProjectPanorama(position, v));
		
		//设置项目类型
		BusinessBadgeBinder.bindBusinessColorTag(context, itemViewHolder.binding.imageType,
				getItems().get(position).getProjectType());
		
		// Every branch sets text, text colour and background, because a recycled row would
		// otherwise keep the previous item's style. In follow mode an isFollow of "1" gives the
		// cancel-follow label with blue text. Any other value, including empty, gives the follow
		// label with white text.
		if (isAssociateMode) {//关联模式
			itemViewHolder.binding.cancelView.setText("关联");
			itemViewHolder.binding.cancelView.setTextColor(Color.WHITE);
			itemViewHolder.binding.cancelView.setBackgroundResource(R.drawable.yq_follow_bg);
		} else {//关注模式
			//判断是否已经关注，如果关注，显示取消关注
			if (StringUtils.equalsNonEmpty(getItem(position).getIsFollow(), "1")) {
				//取消关注
				itemViewHolder.binding.cancelView.setText(R.string.business_cancel_follow);
				itemViewHolder.binding.cancelView.setTextColor(ContextCompat.getColor(context, R.color.color_blue_normal));
				itemViewHolder.binding.cancelView.setBackgroundResource(R.drawable.yq_follow_cancel_bg);
			} else {//未关注
				itemViewHolder.binding.cancelView.setText(R.string.business_follow);
				itemViewHolder.binding.cancelView.setTextColor(Color.WHITE);
				itemViewHolder.binding.cancelView.setBackgroundResource(R.drawable.yq_follow_bg);
			}
		}
		
		// Applies the new item to the views now instead of on the next frame, so the row is
		// measured with its current content.
		itemViewHolder.binding.executePendingBindings();
		
	}
	
	@Override
	public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		
		BusinessProjectItemBinding4 binding = DataBindingUtil.inflate(LayoutInflater.from(
				parent.getContext()), R.layout.item_gov_business_project_list, parent, false);
		BusinessProjectViewHolder holder = new BusinessProjectViewHolder(binding.getRoot());
		// bindItemViewHolder reads this field and needs it set before any bind.
		holder.binding = binding;
		return holder;
	}
	
	/**
	 * 设置项目列表模式，是正常关注模式还是关联模式
	 */
	public void setAssociateMode(boolean associateMode) {
		// Rows already on screen keep their old button until they are bound again.
		isAssociateMode = associateMode;
	}
	
	/**
	 * 列表项的关注或管理项目接口
	 */
	public interface OnProjectFollowListener {
		void onFollowClick(BusinessProjectItemVO item);
	}
	
	/**
	 * Optional; while it is null, button taps do nothing.
	 */
	private OnProjectFollowListener followListener;
	
	public void setFollowListener(OnProjectFollowListener followListener) {
		this.followListener = followListener;
	}
	
	private void onFollowClicked(int idx, View view) {
		if (followListener != null) {
			// The item is fetched by its index at tap time.
			followListener.onFollowClick(getItems().get(idx));
		}
	}
	
	public static class BusinessProjectViewHolder extends RecyclerView.ViewHolder {
		private BusinessProjectItemBinding4 binding;
		
		public BusinessProjectViewHolder(View itemView) {
			super(itemView);
		}
	}
	
	/**
	 * 项目全景点击
	 */
	private void openProjectPanorama(int idx, View v) {
		// Uses the context passed to the constructor, not the view's context.
		context.startActivity(BusinessProjectPanoramaActivity.newIntent(context,
				getItems().get(idx)));
	}
}
