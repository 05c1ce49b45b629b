/*
 * Copies the list into a new ArrayList sorted by ContactSortComparator, so the caller's list stays
 * untouched. An empty list comes back unsorted as an empty copy.
 */
package cn.telvobex.feep.addressbook.selection.presenter

import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.user.contact.Contact
import rx.functions.Func1

object SortedContactsMapper : Func1<List<Contact>?, ArrayList<Contact>> {
    override fun call(list: List<Contact>?): ArrayList<Contact> {
        val sorted = list?.toCollection(ArrayList())
        if (CommonUtil.nonEmptyList(sorted)) sorted?.sortWith(ContactSortComparator)
        return sorted!!
    }
}
