/*
 * Shows ThirdModule entries in a RecyclerView in one of two data-bound layouts, chosen once by the
 * viewType passed to the constructor rather than per row. onCreateViewHolder inflates either the
 * basic or the alternative binding and stores it on the holder. onBindViewHolder branches on the
 * same field to fill that binding, load the icon and attach a click handler. Both click handlers
 * look up the module at the holder's current position and pass it to the listener if one is set.
 */
package cn.renvetia.function.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.function.app.launch.ModuleIconMap;
import cn.renvetia.model.entity.vo.ThirdModule;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ThirdModuleBinding;
import com.renvetia.yq_parks.binding.ThirdModuleItemBinding;

import app.image.GlideLoader;

import java.util.List;

public class ThirdModuleAdapter extends RecyclerView.Adapter<ThirdModuleAdapter.ThirdModuleViewHolder> {

    private Context context;
    private List<ThirdModule> modules;
    /**
     * Layout selector for every row: 0 chooses the basic item layout, and any other value chooses
     * the second layout.
     */
    private int viewType;
    private OnThirdModuleClickListener listener;

    public ThirdModuleAdapter(Context context, List<ThirdModule> modules, int viewType) {
        this.context = context;
        this.modules = modules;
        this.viewType = viewType;
    }

    @Override
    public void onBindViewHolder(ThirdModuleViewHolder holder, int position) {
        // This test must match the one in onCreateViewHolder, since only the binding created there
        // is non-null on the holder.
        if (viewType == 0) {
            holder.basicBinding.setItem(modules.get(position));
            try {
                // The drawable id from ModuleIconMap is passed along with the remote subIcon; for
                // a subCode with no entry the map yields 0. Any failure is logged and the row
                // stays bound.
                GlideLoader.loadWithPlaceholder(context, holder.basicBinding.iconImage,modules.get(position).getSubIcon(), ModuleIconMap.getIconResource(modules.get(position).getSubCode()));
            }catch (Exception e){
                e.printStackTrace();
            }
            holder.basicBinding.itemLayout.setOnClickListener(view1 -> onFirstLayoutClick(holder, view1));
            holder.basicBinding.executePendingBindings();
        } else {
            holder.altBinding.setThirdModule(modules.get(position));
            try {
                GlideLoader.loadWithPlaceholder(context, holder.altBinding.iconImage,modules.get(position).getSubIcon(), ModuleIconMap.getIconResource(modules.get(position).getSubCode()));
            }catch (Exception e){
                e.printStackTrace();
            }
            holder.altBinding.container.setOnClickListener(view1 -> onSecondLayoutClick(holder, view1));
            holder.altBinding.executePendingBindings();
        }
    }

    /**
     * Handler for rows in the basic layout; it reads the module at tap time through
     * getAdapterPosition and does nothing while no listener is set.
     */
    private void onFirstLayoutClick(ThirdModuleViewHolder holder, View view) {
        if (listener != null) {
            ThirdModule module = modules.get(holder.getAdapterPosition());
            listener.onThirdModuleClick(module);
        }
    }

    /**
     * Handler for rows in the second layout; it does the same lookup and dispatch as
     * onFirstLayoutClick.
     */
    private void onSecondLayoutClick(ThirdModuleViewHolder holder, View view) {
        if (listener != null) {
            ThirdModule module = modules.get(holder.getAdapterPosition());
            listener.onThirdModuleClick(module);
        }
    }

    @Override
    public ThirdModuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ThirdModuleViewHolder viewHolder;

        // The adapter's field decides the layout and the method's own viewType parameter is
        // ignored, so every row in one adapter shares a layout.
        if (this.viewType == 0) {
            ThirdModuleItemBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_app_third_module_item, parent, false);
            viewHolder = new ThirdModuleViewHolder(binding.getRoot());
            viewHolder.basicBinding = binding;
        } else {
            ThirdModuleBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_app_third_module_item2, parent, false);
            viewHolder = new ThirdModuleViewHolder(binding.getRoot());
            viewHolder.altBinding = binding;
        }
        return viewHolder;
    }

    public void setOnThirdModuleClickListener(OnThirdModuleClickListener listener) {
        this.listener = listener;
    }

    public interface OnThirdModuleClickListener {
        /**
         * 第三方模块点击
         *
         * @param module 模块
         */
        void onThirdModuleClick(ThirdModule module);
    }

    @Override
    public int getItemCount() {
        return modules == null ? 0 : modules.size();
    }

    public static class ThirdModuleViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set only when the adapter's viewType is 0; null otherwise.
         */
        public ThirdModuleItemBinding basicBinding;
        /**
         * Set only for a non-zero viewType; null when viewType is 0.
         */
        public ThirdModuleBinding altBinding;

        public ThirdModuleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
