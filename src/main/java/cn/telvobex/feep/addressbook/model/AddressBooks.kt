/*
 * Data class that bundles department ids, user ids and two contact sets; only userIds cannot be
 * null.
 */
package cn.telvobex.feep.addressbook.model

import cn.telvobex.feep.core.user.contact.Contact

data class AddressBooks(val deptIds: MutableList<String>?, val userIds: MutableList<String>, val addressBooks: MutableSet<Contact>?,
                        val deptUsers: MutableSet<Contact>?)
