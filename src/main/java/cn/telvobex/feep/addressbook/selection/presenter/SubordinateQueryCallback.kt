/*
 * Adapts the network callback of the subordinate location query into one AddressBooks emission for
 * an Rx subscriber. A failure, or a response whose errorCode is not "0", emits an AddressBooks
 * with all four collections empty. Downstream therefore sees an empty result rather than an error.
 * On success, person user ids and the ids from both department lists become the id lists.
 */
package cn.telvobex.feep.addressbook.selection.presenter

import android.text.TextUtils
import cn.telvobex.android.protocol.entity.LocationLocusResponse
import cn.telvobex.feep.addressbook.model.AddressBooks
import cn.telvobex.feep.core.common.FELog
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.protocol.RequestException
import cn.telvobex.feep.core.protocol.callback.RequestCallback
import rx.Subscriber

class SubordinateQueryCallback(
    private val subscriber: Subscriber<in AddressBooks>
) : RequestCallback<LocationLocusResponse>() {
    override fun onFailure(error: RequestException?) {
        val message = error?.getException()?.message
        FELog.e("Query subordinate failure. Error: $message")
        subscriber.onNext(AddressBooks(ArrayList(), ArrayList(), LinkedHashSet(), LinkedHashSet()))
    }

    override fun onCompleted(response: LocationLocusResponse?) {
        // A null response also takes this branch, since its errorCode compares unequal to "0".
        if (!TextUtils.equals(response?.errorCode, "0")) {
            subscriber.onNext(AddressBooks(ArrayList(), ArrayList(), LinkedHashSet(), LinkedHashSet()))
            return
        }
        val userIds = ArrayList<String>()
        response?.personList?.forEach { userIds.add(it.userId) }
        val deptIds = ArrayList<String>()
        if (!CommonUtil.isEmptyList(response?.departmentList)) {
            deptIds.addAll(response?.departmentList!!)
        }
        // Ids from departmentList2 follow those from departmentList, and duplicates across the two
        // lists are kept.
        if (!CommonUtil.isEmptyList(response?.departmentList2)) {
            deptIds.addAll(response?.departmentList2!!)
        }
        subscriber.onNext(AddressBooks(deptIds, userIds, LinkedHashSet(), LinkedHashSet()))
    }
}
