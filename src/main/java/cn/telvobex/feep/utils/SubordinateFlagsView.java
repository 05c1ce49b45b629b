/*
 * A view with no UI that writes two subordinate flags into shared preferences. Construction
 * creates a related-contacts presenter with argument 1, attaches this object as the presenter's
 * view and starts it. The flags are written when the presenter delivers contacts through
 * showSelectedContacts. The loading callbacks do nothing.
 */
package cn.telvobex.feep.utils;

import cn.telvobex.feep.addressbook.selection.ContactSelectionView;
import cn.telvobex.feep.addressbook.selection.ContactSelectionFactory;
import cn.telvobex.feep.addressbook.selection.presenter.BaseSelectionPresenter;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.user.contact.Contact;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class SubordinateFlagsView implements ContactSelectionView {
    /**
     * Created during field initialization, before the constructor body links it to this view.
     */
    private BaseSelectionPresenter presenter = ContactSelectionFactory.createRelatedPresenter(1);

    public SubordinateFlagsView() {
        // Assigned before start so that results delivered during or after start can reach this
        // object.
        this.presenter.selectionView = this;
        this.presenter.start();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showSelectedContacts(@Nullable List<? extends Contact> pr, @Nullable List<? extends Contact> ns) {
        // hasSubordinates is true when pr is non-empty, and hasSubSubordinates is true when either
        // list is. For example, an empty pr with one contact in ns stores false and true.
        SpUtil.put("hasSubordinates", !CommonUtil.isEmptyList(pr));
        SpUtil.put("hasSubSubordinates", CommonUtil.nonEmptyList(pr) || CommonUtil.nonEmptyList(ns));
    }
}
