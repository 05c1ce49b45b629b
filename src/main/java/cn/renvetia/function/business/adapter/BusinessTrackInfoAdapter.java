/*
 * Shows tracking updates with the user's avatar, a block of up to three attachment images laid out
 * according to how many there are, and two ways into the detail screen. A tap on the row opens the
 * detail, and a tap on note1 opens it in edit mode. createItemViewHolder keeps the binding on the
 * holder for bindItemViewHolder to use.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.utils.DisplayUtils;

import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.renvetia.function.business.BusinessTrackDetailActivity;
import cn.renvetia.model.entity.business.BusinessTrackInfoVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessTrackInfoBinding;

/**
 * 跟踪动态列表
 *
 */
public class BusinessTrackInfoAdapter extends BaseRecyclerAdapter<BusinessTrackInfoVO> {

	/**
	 * Used for avatar loading and for starting the detail activity.
	 */
	private Context context;

	public BusinessTrackInfoAdapter(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
		TrackInfoViewHolder itemViewHolder = (TrackInfoViewHolder) holder;
		BusinessTrackInfoVO info = getItems().get(position);
		itemViewHolder.binding.setTrackInfo(info);

		//显示头像
		ImageLoader.loadAvatarImage(context, itemViewHolder.binding.dot4, getItems().get(position).getTrackUserImg(), "",
				getItems().get(position).getTrackUserFinal());

		// The attachment list must be non-null. The count picks the layout: 0 hides the image
		// block; 1 shows one square half the screen wide; 2 shows two half-width squares; 3 shows
		// three squares a third wide. A larger count hides the block but still sizes rootLayout.
		// On a 1080 px wide screen, 2 images get 540×540 each and 3 images get 360×360 each.
		int size = info.getAttaUrlList().size();
		if (size == 0) {//没图片
			itemViewHolder.binding.bottomLayout.setVisibility(View.GONE);
		} else if (size == 1) {
			itemViewHolder.binding.bottomLayout.setVisibility(View.VISIBLE);

			//设置布局文理
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					// Width of the imageView
					DisplayUtils.getScreenWidth() / 2,
					// Height of the imageView
					DisplayUtils.getScreenWidth() / 2);
			// dot2 and dot3 are hidden explicitly, because a recycled row may still show them from
			// an item with more images.
			itemViewHolder.binding.rootLayout.setLayoutParams(params);

			itemViewHolder.binding.dot2.setVisibility(View.GONE);
			itemViewHolder.binding.dot3.setVisibility(View.GONE);
		} else if (size == 2) {
			itemViewHolder.binding.bottomLayout.setVisibility(View.VISIBLE);
			//设置布局文理
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					// Width of the imageView
					DisplayUtils.getScreenWidth() / 2,
					// Height of the imageView
					DisplayUtils.getScreenWidth() / 2);

			// The margin is in pixels, and the same params instance is given to each image in this
			// branch.
			params.rightMargin = 2;

			itemViewHolder.binding.rootLayout.setLayoutParams(params);
			itemViewHolder.binding.dot2.setLayoutParams(params);

			itemViewHolder.binding.dot2.setVisibility(View.VISIBLE);
			itemViewHolder.binding.dot3.setVisibility(View.GONE);
		} else if (size == 3) {
			itemViewHolder.binding.bottomLayout.setVisibility(View.VISIBLE);
			//设置布局文理
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					// Width of the imageView
					DisplayUtils.getScreenWidth() / 3,
					// Height of the imageView
					DisplayUtils.getScreenWidth() / 3);

			params.rightMargin = 2;

			itemViewHolder.binding.rootLayout.setLayoutParams(params);
			itemViewHolder.binding.dot2.setLayoutParams(params);
			itemViewHolder.binding.dot3.setLayoutParams(params);

			itemViewHolder.binding.dot2.setVisibility(View.VISIBLE);
			itemViewHolder.binding.dot3.setVisibility(View.VISIBLE);
		} else {
			itemViewHolder.binding.bottomLayout.setVisibility(View.GONE);

			//设置布局文理
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					// Width of the imageView
					ViewGroup.LayoutParams.MATCH_PARENT,
					// Height of the imageView
					DisplayUtils.roundDpToPx(250));
			// Full width, a fixed height of 250 dp converted to pixels, and weight 1.
			params.weight = 1;
			itemViewHolder.binding.rootLayout.setLayoutParams(params);

			itemViewHolder.binding.dot2.setVisibility(View.GONE);
			itemViewHolder.binding.dot3.setVisibility(View.GONE);
		}


		// The row and the note view both send the track id. Only the note view asks for edit mode.
		itemViewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						context.startActivity(BusinessTrackDetailActivity.newIntent(context,
								getItem(position).getTrackId()));
					}
				}
		);

		itemViewHolder.binding.note1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						context.startActivity(BusinessTrackDetailActivity.newIntentWithEdit(context,
								getItem(position).getTrackId(), true));
					}
				}
		);
	}

	@Override
	public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

		BusinessTrackInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
				parent.getContext()), R.layout.yq_bus_track_info_list_item, parent, false);
		TrackInfoViewHolder holder = new TrackInfoViewHolder(binding.getRoot());
		holder.binding = binding;
		return holder;
	}

	public static class TrackInfoViewHolder extends RecyclerView.ViewHolder {
		/**
		 * Set by createItemViewHolder and read on every bind.
		 */
		private BusinessTrackInfoBinding binding;

		public TrackInfoViewHolder(View itemView) {
			super(itemView);
		}

	}
}
