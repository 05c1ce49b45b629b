/*
 * Builds the home page's followed-projects section as a list of several row types chosen by each
 * item's type. Type 1 is a title with a "more" icon that opens the project centre, type 0 is a
 * data-bound project row, and -1 is an empty view that convert leaves unbound. Project rows offer
 * a follow/cancel button, which goes to the listener from setFollowListener, and a tap on the row
 * opens the project's panorama.
 */
package cn.renvetia.function.business.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.image.BusinessBadgeBinder;
import app.ui.utils.StringUtils;

import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.renvetia.function.business.BusinessProjectCenterActivity;
import cn.renvetia.function.business.BusinessProjectPanoramaActivity;
import cn.renvetia.model.entity.business.BusinessProjectItemVO;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessProjectItemBinding2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 政府端项目首页--我的关注
 */

public class GovBusinessMainMyFollowAdapter extends BaseMultiItemQuickAdapter<BusinessProjectItemVO, BaseViewHolder> {
	
	/**
	 * Optional; while it is null, follow taps do nothing.
	 */
	private OnFollowItemListener followListener;
	
	public GovBusinessMainMyFollowAdapter(List<BusinessProjectItemVO> data) {
		super(data);
		// Each item's type must be one of these three values to pick its layout.
		addItemType(1, R.layout.item_gov_title);
		addItemType(0, R.layout.item_gov_business_my_follow);
		addItemType(-1, R.layout.yq_empty_view);
	}
	
	@Override
	protected void convert(@NotNull BaseViewHolder helper, BusinessProjectItemVO item) {
		if (item.getItemType() == 1) {
			// Margins are given in dp and converted to pixels before being set on the title.
			helper.setText(R.id.tv_title_gov_item, item.getItemTitle());
			
			TextView tv = helper.getView(R.id.tv_title_gov_item);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv.getLayoutParams();
			params.topMargin = PixelUtil.dipToPx(30f);
			params.bottomMargin = PixelUtil.dipToPx(4f);
			params.leftMargin = PixelUtil.dipToPx(14f);
			tv.setLayoutParams(params);
			
			// The size counts every row, the title included. A title plus two projects is 3, which
			// shows the icon.
			helper.setVisible(R.id.item_iv_more, getData().size() < 3 ? false : true);
			helper.getView(R.id.item_iv_more).setOnClickListener(v -> openProjectCenter(v));
		} else if (item.getItemType() == 0) {
			// Sets the root tag that data binding expects for this layout, so DataBindingUtil.bind
			// can create the binding for the view. If bind still returns null, the row is left
			// unbound.
			helper.itemView.setTag("layout/item_gov_business_my_follow_0");
			BusinessProjectItemBinding2 binding = DataBindingUtil.bind(helper.itemView);
			if (binding == null) return;
			binding.setItem(item);
			
			BusinessBadgeBinder.bindBusinessColorTag(getContext(), binding.iconImage,
					item.getProjectType());
			
			// An isFollow of "1" shows cancel-follow, and any other value shows follow.
			if (StringUtils.equalsNonEmpty(item.getIsFollow(), "1")) {
				binding.nameText.setText(R.string.business_cancel_follow);
			} else {
				binding.nameText.setText(R.string.business_follow);
			}
			
			binding.nameText.setOnClickListener(v -> onFollowClick(item, v));
			helper.itemView.setOnClickListener(v -> openProjectPanorama(item, v));
		}
	}
	
	/**
	 * 打开项目中心
	 */
	private void openProjectCenter(View v) {
		// Opens the project centre on its follow list, passing false as the second flag.
		getContext().startActivity(BusinessProjectCenterActivity.getStartIntent(getContext(),
				BusinessProjectCenterActivity.typeFollow, false));
	}
	
	/**
	 * 项目的关注点击
	 */
	private void onFollowClick(BusinessProjectItemVO item, View v) {
		// The tapped item is handed over as is.
		if (followListener != null) {
			followListener.onItemFollow(item);
		}
	}
	
	/**
	 * 项目全景点击
	 */
	private void openProjectPanorama(BusinessProjectItemVO item, View v) {
		getContext().startActivity(BusinessProjectPanoramaActivity.newIntent(getContext(), item));
	}
	
	/**
	 * 项目关注接口
	 */
	public interface OnFollowItemListener {
		void onItemFollow(BusinessProjectItemVO item);
	}
	
	public void setFollowListener(OnFollowItemListener followListener) {
		this.followListener = followListener;
	}
}
