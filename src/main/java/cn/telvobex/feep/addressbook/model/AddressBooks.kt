package cn.telvobex.feep.addressbook.model

import cn.telvobex.feep.core.user.contact.Contact

/**
 * Only userIds is guaranteed; department ids and contact sets may be null.
 */
data class AddressBooks(val deptIds: List<String>?, val userIds: List<String>, val addressBooks: Set<Contact>?,
                        val deptUsers: Set<Contact>?)
