package cn.telvobex.feep.addressbook.selection.presenter

import cn.telvobex.feep.core.user.contact.Contact

// Orders by pinyin, then name, department grade and sort number.
object ContactSortComparator : Comparator<Contact> {
    /**
     * Each key is only compared when all earlier keys tie. Null values sort before non-null ones.
     */
    override fun compare(lhs: Contact, rhs: Contact): Int {
        return compareValuesBy(lhs, rhs, { it.sortPinYin }, { it.sortName }, Contact::deptGrade, Contact::sortNo)
    }
}
