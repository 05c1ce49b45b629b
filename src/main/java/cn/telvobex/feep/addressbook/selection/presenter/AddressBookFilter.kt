/*
 * Turns an AddressBooks of raw ids into a flat contact list for AddressBookPresenter's Rx chain.
 * Person ids are resolved through the contact repository and department ids through
 * DepartmentService. Both results are appended to books.addressBooks, and the used id lists are
 * cleared, so the input object is changed in place.
 */
package cn.telvobex.feep.addressbook.selection.presenter

import android.text.TextUtils
import cn.telvobex.feep.addressbook.department.DepartmentService
import cn.telvobex.feep.addressbook.model.AddressBooks
import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.user.contact.Contact
import rx.functions.Func1

// Resolves user and department ids into contacts, leaving out the logged-in user.
object AddressBookFilter : Func1<AddressBooks, List<Contact>?> {
    override fun call(books: AddressBooks): List<Contact>? {
        if (CommonUtil.nonEmptyList(books.userIds)) {
            // Blank ids are dropped before lookup; for example ["a", "", "b"] queries only a and
            // b.
            val contacts = CoreZygote.getContactRepository().getContactsByIds(books.userIds.filterTo(ArrayList<String>()) { !TextUtils.isEmpty(it) })
            // If addressBooks is null, resolved contacts are discarded and the method returns
            // null.
            if (CommonUtil.nonEmptyList(contacts)) books.addressBooks?.addAll(contacts)
            books.userIds.clear()
        }
        if (CommonUtil.nonEmptyList(books.deptIds)) {
            val deptContacts = DepartmentService.getInstance().queryDepartmentContacts(books.deptIds)
            books.addressBooks?.addAll(deptContacts)
            books.deptIds?.clear()
        }
        return books.addressBooks?.filterTo(ArrayList()) { !TextUtils.equals(it?.userId, CoreZygote.getLoginUserServices().getUserId()) }
    }
}
