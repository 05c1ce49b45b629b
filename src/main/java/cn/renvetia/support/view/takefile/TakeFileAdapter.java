/*
 * Backs a list of attached files. Each row is inflated once through data binding, reused through
 * the view's tag, and bound to one TakeFileItem. Tapping the row's delete view removes that item
 * from the adapter and then reports the position to removeListener when one is present. Tapping
 * the file view opens the item's path through FileUtils with the adapter's context.
 */
package cn.renvetia.support.view.takefile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.ui.utils.FileUtils;

import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.GalleryTakeFileItemBinding;

public class TakeFileAdapter extends BaseListAdapter<TakeFileAdapter.TakeFileItem> {
    private OnFileRemoveListener removeListener;
    private Context context;

    public TakeFileAdapter(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder _viewHolder;
        // A null view means there is no recycled row, so a new binding is inflated and stored as
        // the tag. Otherwise the tag already holds the binding made when that row was first
        // inflated.
        if (view == null) {
            _viewHolder = new ViewHolder();
            _viewHolder.binding = DataBindingUtil.inflate(LayoutInflater.from
                    (parent.getContext()), R.layout.yq_com_gallery_take_file_item, parent, false);
            view = _viewHolder.binding.getRoot();
            view.setTag(_viewHolder);
        } else {
            _viewHolder = (ViewHolder) view.getTag();
        }
        TakeFileItem _item = getItem(position);
        _viewHolder.binding.setItem(_item);
        // Both click listeners are replaced on every bind, because a recycled row may have shown
        // another position. Each listener captures the position of this getView call.
        _viewHolder.binding.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is removed before the listener is told, so the reported position is the
                // index the item had, not an index in the shortened list.
                TakeFileAdapter.this.removeItem(position);
                if (removeListener != null) {
                    removeListener.onRemove(position);
                }
            }
        });
        _viewHolder.binding.fileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is fetched again when the click happens, so the path is whatever sits
                // at this position at that moment.
                FileUtils.openFile(getItem(position).getPath(), context);
            }
        });
        // Applies setItem immediately, so the returned row already shows this item's values
        // instead of waiting for the next frame.
        _viewHolder.binding.executePendingBindings();
        return _viewHolder.binding.getRoot();
    }


    public static class ViewHolder {
        public GalleryTakeFileItemBinding binding;
    }


    public interface OnFileRemoveListener {
        void onRemove(int position);
    }


    /**
     * Name, size text and path of one file. This class only exposes getters for them.
     */
    public static class TakeFileItem {
        private String name;
        private String size;
        private String path;

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }

        public String getSize() {
            return size;
        }
    }
}
