/*
 * Shows attached files in a ListView adapter that reuses rows through a tagged holder. Each row
 * gets an icon chosen from its file name plus data-bound file details. Taps on the name are
 * reported, with the file and its position, to OnFileClickListener if one is set.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.ui.utils.FileUtils;
import cn.telvobex.feep.collaboration.model.FileInfo;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FileInfoBinding;

public class TrackFileAdapter extends BaseListAdapter<FileInfo> {

    public interface OnFileClickListener {
        void onFileClick(FileInfo fileInfo, int position);
    }

    public static class ViewHolder {
        public FileInfoBinding binding;
    }

    private OnFileClickListener listener;

    public TrackFileAdapter(Context context) {
        super(context);
        // context is not declared in this class, so this assigns the field inherited from
        // BaseListAdapter.
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            holder.binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.yq_bus_track_file_item,
                    parent,
                    false);
            holder.binding.getRoot().setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The listener is rebound on every call, because the row may be a recycled one last bound
        // to another position.
        holder.binding.nameText.setOnClickListener((v) -> onFileClick(position, v));
        // The icon is picked from the file name alone.
        Drawable drawable = FileUtils.getFileTypeIcon(items.get(position).getFileName());
        holder.binding.iconImage.setImageDrawable(drawable);
        holder.binding.setFileInfo(items.get(position));
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public void setFileClickListener(OnFileClickListener listener) {
        this.listener = listener;
    }

    private void onFileClick(int position, View v) {
        // With no listener set, taps on the name do nothing.
        if (listener != null)
            listener.onFileClick(items.get(position), position);
    }
}
