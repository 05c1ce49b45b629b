/*
 * Requests a list of related users on an IO thread, looks up the matching local contacts, sorts
 * them, and shows them in the selection view on the main thread. RelatedUserLoader emits one user
 * list from the request callback, and UserToAddressBookMapper turns it into contacts. The
 * subscriber stores the result in the inherited addressBooks field, so later keyword filtering
 * searches the same list.
 */
package cn.telvobex.feep.addressbook.selection.presenter

import android.text.TextUtils
import cn.telvobex.android.protocol.entity.RelatedUserRequest
import cn.telvobex.android.protocol.entity.RelatedUserResponse
import cn.telvobex.android.protocol.model.User
import cn.telvobex.feep.core.CoreZygote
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

class RelatedUsersPresenter : BaseSelectionPresenter() {

    override fun start() {
        selectionView.showLoading()

        Observable.create<List<User>>(RelatedUserLoader)
                // 通讯录信息查询
                .map<List<Contact>>(UserToAddressBookMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // 刷新视图
                    selectionView.hideLoading()
                    // Stored before display so that filterByKeyword in the base class works on
                    // exactly what is shown; a null from the mapper is stored as it is.
                    addressBooks = it
                    selectionView.showSelectedContacts(addressBooks, null)
                }
    }

    /**
     * 获取相关人员
     */
    internal object RelatedUserLoader : Observable.OnSubscribe<List<User>> {

        override fun call(subscriber: Subscriber<in List<User>>) {
            val request = RelatedUserRequest().apply {
                requestType = "0"
            }

            AppConfig.getInstance().request(request, object : RequestCallback<RelatedUserResponse>() {

                override fun onCompleted(response: RelatedUserResponse?) {
                    // A null response, or any error code other than "0", is emitted as an empty
                    // list rather than as an error, so the subscriber still runs and hides the
                    // loading indicator.
                    if (response != null && TextUtils.equals(response.errorCode, "0")) {
                        subscriber.onNext(response.users)
                    } else {
                        subscriber.onNext(ArrayList())
                    }
                }

                override fun onFailure(exception: RequestException?) {
                    subscriber.onNext(ArrayList())
                }
            })
        }
    }

    /**
     * 把 User 转换为 Contact，并获得通讯录信息
     */
    internal object UserToAddressBookMapper : Func1<List<User>, List<Contact>?> {

        /**
         * All user IDs go to the repository in one call, and the order it returns is replaced by
         * the sort; an empty user list returns null, not an empty list.
         */
        override fun call(users: List<User>): List<Contact>? {
            if (CommonUtil.nonEmptyList(users)) {
                val contactIds = ArrayList<String>()
                for (user in users) {
                    contactIds.add(user.id)
                }

                val contacts = CoreZygote.getContactRepository().getContactsByIds(contactIds)
                if (CommonUtil.nonEmptyList(contacts)) {
                    Collections.sort(contacts, AddressBookComparator())
                }

                return contacts
            }

            return null
        }

        private class AddressBookComparator : Comparator<Contact> {
            /**
             * Orders by pinyin first, then by name, department grade and sort number, and moves to
             * the next key only on a tie; compareValuesBy ranks null before any value. For
             * example, pinyin "li" sorts before "wang" whatever their grades.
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
}
