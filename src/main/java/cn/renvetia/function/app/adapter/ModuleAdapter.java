/*
 * Binds a list of AppModule entries into a RecyclerView using data-bound item layouts and forwards
 * taps to an optional listener. onCreateViewHolder inflates the binding and stores it on the
 * holder. onBindViewHolder then fills that binding, hides unusable entries and wires the click.
 * The listener can be set at any time, because it is read only when a tap happens.
 */
package cn.renvetia.function.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.entity.vo.AppModule;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AppModuleBinding;

import app.image.GlideLoader;

import java.util.List;

public class ModuleAdapter extends RecyclerView.Adapter<ModuleAdapter.ModuleViewHolder> {

    private Context context;
    private List<AppModule> modules;
    private OnModuleClickListener listener;

    public ModuleAdapter(Context context, List<AppModule> modules) {
        this.context = context;
        this.modules = modules;
    }

    @Override
    public void onBindViewHolder(ModuleViewHolder holder, int position) {
        // An entry is unusable when it is null, its name is empty, or its name is the four-letter
        // text "null"; such a row is collapsed with GONE.
        if (modules.get(position) == null
                || TextUtils.isEmpty(modules.get(position).getName())
                || TextUtils.equals("null", modules.get(position).getName())) {
            holder.binding.itemLayout.setVisibility(View.GONE);
        } else {
            // Visibility is reset here because holders are recycled: a holder hidden for an
            // earlier position would otherwise stay GONE.
            holder.binding.itemLayout.setVisibility(View.VISIBLE);
            holder.binding.setItem(modules.get(position));
            try {
                // A failure while loading the icon is only logged, so the row still shows its
                // bound text.
                GlideLoader.loadWithPlaceholder(context, holder.binding.iconImage,modules.get(position).getSubIcon(), modules.get(position).getResource());
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        holder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position is read at tap time rather than captured at bind time, so the
                    // module matches the row's current adapter position.
                    AppModule module = modules.get(holder.getAdapterPosition());
                    listener.onModuleClick(module);
                }
            }
        });
        // Forces the binding to apply now instead of on the next frame, so a recycled row does not
        // briefly show the previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public ModuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppModuleBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_app_dynamic_module_item, parent, false);
        ModuleViewHolder mViewHolder = new ModuleViewHolder(binding.getRoot());
        mViewHolder.binding = binding;
        return mViewHolder;
    }

    public void setOnModuleClickListener(OnModuleClickListener listener) {
        this.listener = listener;
    }

    public interface OnModuleClickListener {
        void onModuleClick(AppModule module);
    }

    @Override
    public int getItemCount() {
        return modules == null ? 0 : modules.size();
    }

    public static class ModuleViewHolder extends RecyclerView.ViewHolder {
        public AppModuleBinding binding;

        public ModuleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
