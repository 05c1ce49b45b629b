/*
 * Renders YqModuleVO entries from BaseRecyclerAdapter in two card layouts and launches the tapped
 * module through ModuleLauncher. getItemViewType gives positions 1 and 2 the type 3.
 * createItemViewHolder turns type 3 into a Dynamic0ViewHolder and every other type into a
 * Dynamic1ViewHolder, and bindItemViewHolder picks its branch by the holder's class. Before
 * binding, each item's sub-module list is filled in and stored back onto the item. That list is
 * either built by ModuleIntentFactory from the module type and directed URL, or normalized from
 * the list the item already carries.
 */
package cn.renvetia.function.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.function.app.launch.ModuleIconMap;
import cn.renvetia.function.app.launch.ModuleIntentFactory;
import cn.renvetia.function.app.launch.ModuleLauncher;
import cn.renvetia.model.entity.vo.AppModule;
import cn.renvetia.model.entity.vo.YqModuleVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ModuleItemBinding;
import com.renvetia.yq_parks.binding.YqModuleBinding;

import app.ui.utils.DisplayUtils;

import java.util.List;

/**
 * Desc: 产品模块项
 *
 */

public class YqModuleAdapter extends BaseRecyclerAdapter<YqModuleVO> {
    /**
     * Context used to launch modules from the click handlers.
     */
    private Context context2;

    public YqModuleAdapter(Context context) {
        super(context);
        context2 = context;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        String type = this.getItems().get(position).getModuleType();
        // A missing directed URL falls back to the code "yq" when the default sub-module list is
        // built.
        String code = this.getItems().get(position).getDirectedUrl() != null ? this.getItems().get(position).getDirectedUrl() : "yq";
        // The factory is called only when the item carries no sub-module list.
        List<AppModule> datas = this.getItems().get(position).getSubModuleList() == null ? ModuleIntentFactory.buildModuleList(type, code) : this.getItems().get(position).getSubModuleList();

        if (this.getItems().get(position).getSubModuleList() != null) {
            datas = this.getItems().get(position).getSubModuleList();
            // Copies the sub fields into the fields the item layouts read: subName becomes the
            // name, and subCode becomes the hard code and selects the icon from ModuleIconMap.
            // Each entry is also flagged as yq. Running the loop again on the same list sets the
            // same values.
            for (AppModule module : datas) {
                module.setName(module.getSubName());
                module.setHardCode(module.getSubCode());
                module.setResource(ModuleIconMap.getIconResource(module.getSubCode()));
                module.setYq(true);
            }
        }
        // Storing the list means later binds of this item skip the factory and take the branch
        // above.
        this.getItems().get(position).setSubModuleList(datas);

        if (holder instanceof Dynamic1ViewHolder) {
            Dynamic1ViewHolder dynamic1VH = (Dynamic1ViewHolder) holder;
            // Padding is 10 dp converted to pixels. Positions 2 and 3 get it on all four sides,
            // and other positions get no top padding.
            int padding = DisplayUtils.roundDpToPx(10);
            if (position == 2 ||position==3){
                dynamic1VH.binding.root.setPadding(padding, padding, padding, padding);
            }else {
                dynamic1VH.binding.root.setPadding(padding, 0, padding, padding);
            }

            // All three colors share one try block, so an unparsable or missing color string
            // leaves that view, and any view set after it in the block, at its layout colors.
            try {
                dynamic1VH.binding.textModule.setTextColor(Color.parseColor(this.getItems().get(position).getMobileNameRgb()));
                dynamic1VH.binding.textDescribe.setTextColor(Color.parseColor(this.getItems().get(position).getMobileDescRgb()));
                dynamic1VH.binding.itemWrap.setBackgroundColor(Color.parseColor(this.getItems().get(position).getMobileBgRgb()));
            } catch (Exception e) {
            }

            dynamic1VH.binding.setItem(this.getItems().get(position));

            /** 跳转 */
            dynamic1VH.binding.itemWrap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time to pick the item to launch.
                    ModuleLauncher.launchModule(context2, getItems().get(position));
                }
            });
            dynamic1VH.binding.executePendingBindings();

        } else {
            Dynamic0ViewHolder dynamic0VH = (Dynamic0ViewHolder) holder;

            try {
                dynamic0VH.binding.countText.setTextColor(Color.parseColor(this.getItems().get(position).getMobileNameRgb()));
                dynamic0VH.binding.nameText.setTextColor(Color.parseColor(this.getItems().get(position).getMobileDescRgb()));
                dynamic0VH.binding.titleLayout.setBackgroundColor(Color.parseColor(this.getItems().get(position).getMobileBgRgb()));
            } catch (Exception e) {
            }

            dynamic0VH.binding.setItem(this.getItems().get(position));
            // Same launch path as the other layout, routed through openModule.
            dynamic0VH.binding.titleLayout.setOnClickListener(view -> openModule(position, view));
            dynamic0VH.binding.executePendingBindings();
        }
    }

    private void openModule(int position, View view) {
        YqModuleVO module = getItems().get(position);
        ModuleLauncher.launchModule(context2,module);
    }



    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Type 3 comes from getItemViewType for positions 1 and 2. Every other type, including
        // whatever the base adapter returns, gets the Dynamic1 layout.
        if (viewType == 3) {
            YqModuleBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_app_dynamic_0_item, parent, false);
            Dynamic0ViewHolder mViewHolder = new Dynamic0ViewHolder(binding.getRoot());
            mViewHolder.binding = binding;
            return mViewHolder;
        } else {
            ModuleItemBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_app_dynamic_1_item, parent, false);
            Dynamic1ViewHolder mViewHolder = new Dynamic1ViewHolder(binding.getRoot());
            mViewHolder.binding = binding;
            return mViewHolder;
        }


    }


    public static class Dynamic1ViewHolder extends RecyclerView.ViewHolder {
        public ModuleItemBinding binding;

        public Dynamic1ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class Dynamic0ViewHolder extends RecyclerView.ViewHolder {
        public YqModuleBinding binding;

        public Dynamic0ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: in a list of five items, positions 1 and 2 use the Dynamic0 layout. Positions
        // 0, 3 and 4 take the base adapter's type, and so the Dynamic1 layout unless that type is
        // 3.
        if (position == 1 || position == 2 ) {
            return 3;
        } else {
            return super.getItemViewType(position);
        }

    }
}
