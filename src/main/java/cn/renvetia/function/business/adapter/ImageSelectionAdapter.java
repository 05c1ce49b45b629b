/*
 * Shows a list of image paths as square thumbnails of a fixed pixel width, reusing the media
 * library's selection item layout with its checkbox hidden. Thumbnails load through ImageLoader
 * with a placeholder drawable, and a tap hands the whole path list plus the tapped index to an
 * optional listener.
 */
package cn.renvetia.function.business.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.telvobex.feep.media.R;

import java.util.List;

/**
 * 图片选择Adapter
 */
public class ImageSelectionAdapter extends RecyclerView.Adapter<ImageSelectionAdapter.ImageViewHolder> {

    /**
     * Held by reference, not copied, so later changes the caller makes to this list appear once
     * the adapter is notified.
     */
    private List<String> items;

    /**
     * Used as both width and height of every thumbnail.
     */
    private final int imageWidth;

    private ItemClickListener itemClickListener;

    public ImageSelectionAdapter(int pictureWidth, List<String> items) {
        this.imageWidth = pictureWidth;
        this.items = items;
    }

    /**
     * With no listener set, taps are ignored.
     */
    private void onItemClick(int position, View v) {
        if (itemClickListener != null) {
            itemClickListener.onImageClick(items, position);
        }
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, final int position) {
        String imagePath = items.get(position);
        ImageLoader.loadImageWithPlaceholder(holder.thumbnail.getContext(),
                holder.thumbnail,
                imagePath,
                com.renvetia.yq_parks.R.drawable.iconfont_wutumoshi);

        // position is the index at bind time; rebinding the holder replaces this listener.
        holder.thumbnail.setOnClickListener(v -> onItemClick(position, v));
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layout and view ids come from cn.telvobex.feep.media.R, while the placeholder drawable
        // comes from com.renvetia.yq_parks.R.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ms_item_image_selection, parent, false);
        ImageViewHolder viewHolder = new ImageViewHolder(itemView, imageWidth);
        return viewHolder;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return items == null ? 0 : items.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumbnail;
        private CheckBox checkBox;

        public ImageViewHolder(View itemView, int imageWidth) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.msIvThumbnail);
            checkBox = itemView.findViewById((R.id.msCheckBox));
            // The shared layout includes a checkbox for picking images; this adapter only displays
            // them, so it is hidden.
            checkBox.setVisibility(View.GONE);

            // Changing the existing params keeps the other attributes from the XML; only the size
            // becomes imageWidth by imageWidth.
            ViewGroup.LayoutParams params = thumbnail.getLayoutParams();
            params.width = imageWidth;
            params.height = imageWidth;
            thumbnail.setLayoutParams(params);
        }
    }

    /**
     * item 点击事件
     */
    public interface ItemClickListener {
        void onImageClick(List<String> images, int position);
    }
}
