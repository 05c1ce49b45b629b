/*
 * Form-type list view that FormTypePresenter can also close via finish.
 */
package cn.telvobex.feep.form.view;

import cn.telvobex.android.protocol.model.FormTypeItem;
import cn.telvobex.feep.core.base.component.ListDataView;

public interface FormTypeView extends ListDataView<FormTypeItem> {

    void finish();
}
