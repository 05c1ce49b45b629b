/*
 * Turns a list of FileInfo into voice-record rows, inflating a data-binding layout per row and
 * reusing rows through a ViewHolder kept in the view's tag. Taps on a row's voice area go to an
 * optional listener with the item and its position.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.telvobex.feep.collaboration.model.FileInfo;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.VoiceRecordBinding;

public class TrackVoiceAdapter extends BaseListAdapter<FileInfo> {
    public static class ViewHolder {
        public VoiceRecordBinding binding;
    }

    public interface OnVoiceItemClickListener {
        void onVoiceItemClick(FileInfo info,int position);
    }

    private OnVoiceItemClickListener listener;

    public TrackVoiceAdapter(Context context) {
        super(context);
        this.context = context;
    }

    private void onItemClicked(int position, View v) {
        // With no listener set, taps are ignored.
        if (listener != null) {
            listener.onVoiceItemClick(items.get(position),position);
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // attachToParent is false because the list view adds the returned row itself.
            VoiceRecordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_bus_track_voice_item, parent, false);
            View view = binding.getRoot();
            // The tag keeps the holder, so a recycled convertView finds its binding without
            // inflating again.
            view.setTag(holder);
            holder.binding = binding;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The click handler is replaced on each call because a recycled row may now show a
        // different position. The lambda captures this call's position.
        holder.binding.voiceLayout.setOnClickListener(v -> onItemClicked(position, v));
        holder.binding.setFileInfo(items.get(position));
        // Applies the new FileInfo immediately rather than on the next frame, so a reused row does
        // not briefly show the old record.
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }


    public void setOnItemClickListener(OnVoiceItemClickListener listener) {
        this.listener = listener;
    }
}
