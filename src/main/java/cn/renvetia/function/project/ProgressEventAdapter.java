/*
 * Binds each progress event to a data-binding layout by handing the whole event object to the
 * generated binding. Field-to-view mapping then lives in the layout's binding expressions instead
 * of in Java.
 */
package cn.renvetia.function.project;

import cn.renvetia.model.entity.project.ProgressEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.renvetia.yq_parks.binding.ProgressEventBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProgressEventAdapter extends BaseQuickAdapter<ProgressEntity.ProgressEvent, BaseDataBindingHolder<ProgressEventBinding>> {
    public ProgressEventAdapter(int layoutResId, @Nullable List<ProgressEntity.ProgressEvent> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ProgressEventBinding> holder, ProgressEntity.ProgressEvent item) {
        // The holder supplies the binding generated for layoutResId, which must be the layout
        // behind ProgressEventBinding or getDataBinding will not return a usable binding.
        ProgressEventBinding binding = holder.getDataBinding();
        binding.setProgressEvent(item);
    }
}
