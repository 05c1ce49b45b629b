package cn.telvobex.feep.main.modules;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.telvobex.feep.core.function.AppMenu;

import com.govparks.parksonline.R;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ModuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<AppMenu> menus;
    private Map<Integer, Boolean> newsStates;

    private OnMenuClickListener clickListener;
    private OnMenuLongClickListener longClickListener;
    private String imageBaseUrl;

    public ModuleAdapter(Context context, String imageBaseUrl) {
        this.context = context;
        this.imageBaseUrl = imageBaseUrl;
    }

    private void onItemClick(int position, AppMenu menu, Void aVoid) {
        if (clickListener == null) return;
        clickListener.onMenuClick(position, menu);
    }

    private boolean onItemLongClick(int position, AppMenu menu, View view) {
        if (longClickListener == null) return true;
        longClickListener.onMenuLongClick(position, menu);
        return true;
    }

    public void setNewsStates(Map<Integer, Boolean> newsStates) {
        this.newsStates = newsStates;
        if (newsStates == null) return;
        if (CommonUtil.isEmptyList(menus)) return;

        for (AppMenu menu : menus) {
            int id = menu.menuId;
            boolean hasNews = newsStates.containsKey(id) ? newsStates.get(id) : false;
            menu.hasNews = hasNews;
        }

        notifyDataSetChanged();
    }

    public void setMenus(List<AppMenu> menus) {
        this.menus = menus;

        if (newsStates != null && !newsStates.isEmpty()) {
            for (AppMenu menu : menus) {
                int id = menu.menuId;
                boolean hasNews = newsStates.containsKey(id) ? newsStates.get(id) : false;
                menu.hasNews = hasNews;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return CommonUtil.isEmptyList(menus) ? 0 : menus.size();
    }

    @Override
    public int getItemViewType(int position) {
        AppMenu menu = menus.get(position);
        return menu.menuId == 1015 ? 1 : 2;
    }

    public void setClickListener(OnMenuClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 分类标题占满整行
                return getItemViewType(position) == 1 ? layoutManager.getSpanCount() : 1;
            }
        });
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final AppMenu menu = menus.get(position);
        if (menu.menuId == 1015) {
            CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
            holder.itemView.setPadding(0, PixelUtil.dipToPx(20), 0, 0);
            holder.title.setText(menu.menu);
            holder.itemView.setOnClickListener(null);
        } else if (menu.menuId == 1014) {
            ((ModuleViewHolder) viewHolder).reset();
            viewHolder.itemView.setBackgroundResource(R.drawable.bg_main_module_item);
            viewHolder.itemView.setOnClickListener(null);
        } else {
            ModuleViewHolder holder = (ModuleViewHolder) viewHolder;
            holder.itemView.setBackgroundResource(R.drawable.drag_gridview_item_border);

            holder.title.setText(menu.menu);
            holder.icon.setVisibility(View.VISIBLE);
            loadIcon(holder.icon, menu.icon, menu.imageRes);
            holder.badge.setVisibility(menu.hasNews ? View.VISIBLE : View.GONE);
            RxView.clicks(holder.itemView)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(v -> onItemClick(position, menu, v));

            holder.itemView.setOnLongClickListener(view -> onItemLongClick(position, menu, view));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_module_category, parent, false);
            viewHolder = new CategoryViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.extend_module_grid_item_v7, parent, false);
            viewHolder = new ModuleViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof ModuleViewHolder) {
            ImageLoader.clear(context, ((ModuleViewHolder) holder).icon);
        }
        super.onViewRecycled(holder);
    }

    public interface OnMenuClickListener {
        void onMenuClick(int position, AppMenu menu);
    }

    public interface OnMenuLongClickListener {
        void onMenuLongClick(int position, AppMenu menu);
    }

    private void loadIcon(ImageView icon, String iconUrl, int placeholderResId) {
        if (TextUtils.isEmpty(iconUrl)) {
            ImageLoader.clear(context, icon);

            try {
                // 图片资源不存在时使用默认图标
                icon.setImageResource(placeholderResId);
            } catch (Resources.NotFoundException e) {
                icon.setImageResource(R.drawable.ic_unknown);
            }
            return;
        }

        if (!iconUrl.startsWith(imageBaseUrl)) {
            iconUrl = imageBaseUrl + iconUrl;
        }

        ImageLoader.loadImageWithPlaceholder(context, icon, iconUrl, placeholderResId);
    }

    public class ModuleViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        ImageView badge;

        ModuleViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.item_image);
            title = (TextView) itemView.findViewById(R.id.item_text);
            badge = (ImageView) itemView.findViewById(R.id.item_badge);
        }

        void reset() {
            icon.setVisibility(View.GONE);
            title.setText("");
            badge.setVisibility(View.GONE);
        }
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        CategoryViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvModuleCategory);
        }
    }
}
