/*
 * Loads a set of person IDs and department IDs from the server, resolves them into contacts, and
 * shows them in the selection view. SubordinateLoader emits an AddressBooks carrier that holds the
 * raw IDs. AddressBookMerger fills its contact collections and empties its ID lists, and
 * AddressBookSorter then orders the person contacts, so the sorter must run after the merger.
 * Loading and mapping run on an IO thread, and the view is updated on the main thread.
 */
package cn.telvobex.feep.addressbook.selection.presenter

import android.text.TextUtils
import cn.telvobex.android.protocol.entity.LocationLocusRequest
import cn.telvobex.android.protocol.entity.LocationLocusResponse
import cn.telvobex.feep.addressbook.department.DepartmentService
import cn.telvobex.feep.addressbook.model.AddressBooks
import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.common.FELog
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.protocol.AppConfig
import cn.telvobex.feep.core.protocol.RequestException
import cn.telvobex.feep.core.protocol.callback.RequestCallback
import cn.telvobex.feep.core.user.contact.Contact
import java.util.Collections
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.schedulers.Schedulers

class SubordinatesPresenter : BaseSelectionPresenter() {

    override fun start() {
        selectionView.showLoading()

        Observable.create(SubordinateLoader)
                // 通讯录信息查询
                .map(AddressBookMerger)
                .map(AddressBookSorter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // 刷新视图
                    addressBooks = it.addressBooks?.toList()
                    selectionView.hideLoading()

                    selectionView.showSelectedContacts(addressBooks, it.deptUsers?.toList())
                }
    }

    internal object AddressBookSorter : Func1<AddressBooks, AddressBooks> {

        override fun call(addressBooks: AddressBooks): AddressBooks {
            // Sorts a copy, then clears the original collection and refills it from the copy, so
            // its iteration follows the sorted order when that collection keeps insertion order.
            val contacts = ArrayList<Contact>(addressBooks.addressBooks)
            if (CommonUtil.nonEmptyList(contacts)) {
                Collections.sort(contacts, NameComparator())
            }
            addressBooks.addressBooks?.clear()
            addressBooks.addressBooks?.addAll(contacts)

            return addressBooks
        }

        private class NameComparator : Comparator<Contact> {

            /**
             * Uses the same key order as the comparator in RelatedUsersPresenter: pinyin, then
             * name, department grade and sort number, with nulls first.
             */
            override fun compare(contactT: Contact, contactR: Contact): Int {
                return compareValuesBy(contactT, contactR,
                        { it.pinyin },
                        { it.name },
                        { it.deptGrade },
                        { it.sortNo }
                )
            }
        }
    }

    internal object AddressBookMerger : Func1<AddressBooks, AddressBooks> {

        override fun call(addressBooks: AddressBooks): AddressBooks {
            return mergeAddressBooks(addressBooks)
        }

        /**
         * 根据用户 ID 与部门 ID 查询联系人，填入通讯录
         */
        private fun mergeAddressBooks(addressBooks: AddressBooks): AddressBooks {
            // 获取IDs对应的用户信息
            if (CommonUtil.nonEmptyList(addressBooks.userIds)) {
                // All user IDs are resolved in one repository call, and the ID list is cleared
                // afterwards whether or not any contact was found.
                var contacts = CoreZygote.getContactRepository().getContactsByIds(addressBooks.userIds)
                if (CommonUtil.nonEmptyList(contacts)) {
                    addressBooks.addressBooks?.addAll(contacts)
                }
                addressBooks.userIds.clear()
            }

            // 获取部门中的人员信息
            if (CommonUtil.nonEmptyList(addressBooks.deptIds)) {
                // Members of all listed departments go into deptUsers, which is separate from
                // addressBooks, and AddressBookSorter does not reorder them.
                val contacts = DepartmentService.getInstance().getContactsByDeptIds(addressBooks.deptIds)
                if (CommonUtil.nonEmptyList(contacts)) {
                    addressBooks.deptUsers?.addAll(contacts)
                }
                addressBooks.deptIds?.clear()
            }

            return addressBooks
        }
    }

    internal object SubordinateLoader : Observable.OnSubscribe<AddressBooks> {

        override fun call(subscriber: Subscriber<in AddressBooks>) {
            val request = LocationLocusRequest().apply {
                requestType = "1"
                brType = "0"
            }

            AppConfig.getInstance().request(request, LocationCallback(subscriber))
        }

        private class LocationCallback(private val subscriber: Subscriber<in AddressBooks>) : RequestCallback<LocationLocusResponse>() {

            override fun onFailure(exception: RequestException?) {
                // If there is no exception or no message, the log text shows "null".
                FELog.e("Query subordinate failure. Error: ${exception?.exception?.message}")

                // 使用空列表响应 onNext
                subscriber.onNext(AddressBooks(ArrayList(), ArrayList(), LinkedHashSet(), LinkedHashSet()))
            }

            override fun onCompleted(response: LocationLocusResponse?) {
                // A null response also lands here, because its error code reads as null, which is
                // not equal to "0".
                if (!TextUtils.equals(response?.errorCode, "0")) {
                    subscriber.onNext(AddressBooks(ArrayList(), ArrayList(), LinkedHashSet(), LinkedHashSet()))
                    return
                }

                val userIds = ArrayList<String>()
                response?.personList?.forEach {
                    // The logged-in user's own ID is skipped; the other IDs are kept in response
                    // order, duplicates included.
                    if (!it.userId.equals(CoreZygote.getLoginUserServices().userId)) {  // 剔除自己
                        userIds.add(it.userId)
                    }
                }

                val deptIds = ArrayList<String>()
                // Both department lists are appended into one ID list. A null or empty list is
                // skipped, which is why the non-null assertions below hold.
                if (!CommonUtil.isEmptyList(response?.departmentList)) {
                    deptIds.addAll(response!!.departmentList!!)
                }
                if (!CommonUtil.isEmptyList(response?.departmentList2)) {
                    deptIds.addAll(response!!.departmentList2!!)
                }

                // Department IDs go first and user IDs second; AddressBookMerger later fills the
                // two new empty sets.
                subscriber.onNext(AddressBooks(deptIds, userIds, LinkedHashSet(), LinkedHashSet()))
            }
        }
    }
}
