/*
 * Shows a grid of chosen image paths followed by one "add" cell, and caps the images shown at
 * maxCount. setData replaces the list and redraws. getItemCount and getItemViewType together make
 * the cell after the last image the add cell, which onCreateViewHolder inflates from its own
 * layout. Each image cell loads a square thumbnail of itemSize pixels and has a delete icon that
 * removes the path from the held list and redraws. When a listener is set, clicks on a visible
 * cell report its view and its current layout position.
 */
package cn.renvetia.function.business.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvetia.yq_parks.R;

import java.util.List;

public class AlbumSelectedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder: 0 is the add
     * cell and 1 is an image cell.
     */
    private static int ADD_TYPE = 0;

    private static int IMAGE_TYPE = 1;

    private List<String> images;

    /**
     * Side length in pixels given to thumbnails, add icons and the Glide size override.
     */
    private int itemSize;

    private int maxCount;

    private OnItemClickListener2 itemClickListener;

    public AlbumSelectedAdapter(int itemSize, int maxCount) {
        this.itemSize = itemSize;
        this.maxCount = maxCount;
    }

    /**
     * The list is held, not copied, so a removal through the delete icon changes the caller's list
     * as well.
     */
    public void setData(List<String> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    public List<String> getData() {
        return images;
    }

    @Override
    public int getItemCount() {
        if (images != null) {
            return (images.size() > maxCount) ? maxCount : images.size() + 1;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The cell at index images.size() is the add cell. With no list the only position, 0, is
        // the add cell.
        if (images == null || position == images.size()) {
            return ADD_TYPE;
        } else {
            return IMAGE_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View view = null;
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            view = imageHolder.itemView;

            String path = images.get(position);

            imageHolder.photoLayout.setBackground(null);

            //加载缩略图
            Glide.with(imageHolder.thumbnail.getContext())
                .asDrawable()
                    .load(path)
                    .apply(new RequestOptions()
                            .placeholder(cn.telvobex.feep.media.R.mipmap.ms_image_preview)
                            .error(cn.telvobex.feep.media.R.mipmap.ms_image_preview)
                            .centerCrop()
                            .override(itemSize, itemSize))
                    .thumbnail(0.5f)
                    .into(imageHolder.thumbnail);

            //删除
            imageHolder.deleteIcon.setOnClickListener(v->onRemoveImage(position,v));
        } else if (holder instanceof AddViewHolder) {
            AddViewHolder addHolder = (AddViewHolder) holder;
            // Once maxCount images fill the grid the add cell is hidden, for example position 9
            // with maxCount 9. view then stays null, so no click listener is attached.
            if (position >= maxCount) {
                addHolder.itemView.setVisibility(View.GONE);
            } else {
                addHolder.itemView.setVisibility(View.VISIBLE);
                view = addHolder.itemView;
                addHolder.icon.setImageResource(R.drawable.yq_icon_photo_add);
                addHolder.icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                addHolder.addLayout.setBackgroundResource(R.drawable.shape_image_rectangle);
            }
        }

        // The click reads getLayoutPosition when tapped rather than the bound position, so it
        // reports where the cell sits at that moment.
        if (itemClickListener != null && view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    /**
     * Removing the path and then calling setData redraws the whole grid through
     * notifyDataSetChanged, and every later image moves down one index.
     */
    private void onRemoveImage(int position, View v) {
        images.remove(position);
        setData(images);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ADD_TYPE) {
            return new AddViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.yq_item_album_selected_add, parent, false));
        } else {
            return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.yq_item_album_selected, parent, false));
        }
    }


    /**
     * The listener receives the clicked cell's root view and its position boxed as an Object.
     */
    public interface OnItemClickListener2 {
        void onItemClick(View view, Object obj);
    }

    /**
     * 加载照片
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        ImageView deleteIcon;
        RelativeLayout photoLayout;

        ImageViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.msIvThumbnail);
            deleteIcon = itemView.findViewById(R.id.msIvDel);
            photoLayout = itemView.findViewById(R.id.rl_photo);

            // The thumbnail is forced to an itemSize square, so every cell matches the Glide
            // override size.
            ViewGroup.LayoutParams params = thumbnail.getLayoutParams();
            params.width = itemSize;
            params.height = itemSize;
            thumbnail.setLayoutParams(params);
        }
    }

    /**
     * 加载"+"号
     */
    class AddViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public RelativeLayout addLayout;

        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.msIvAdd);
            addLayout = itemView.findViewById(R.id.rlAdd);

            ViewGroup.LayoutParams params = icon.getLayoutParams();
            params.width = itemSize;
            params.height = itemSize;
            icon.setLayoutParams(params);
        }
    }
}
