/*
 * Sends the subordinate query on every subscription. The request has requestType and brType set to
 * "1", and SubordinateQueryCallback passes the result to that subscriber.
 */
package cn.telvobex.feep.addressbook.selection.presenter

import cn.telvobex.android.protocol.entity.LocationLocusRequest
import cn.telvobex.feep.addressbook.model.AddressBooks
import cn.telvobex.feep.core.protocol.AppConfig
import rx.Observable
import rx.Subscriber

object SubordinateQueryOnSubscribe : Observable.OnSubscribe<AddressBooks> {
    override fun call(f: Subscriber<in AddressBooks>) {
        val request = LocationLocusRequest()
        request.requestType = "1"
        request.brType = "1"
        AppConfig.getInstance().request(request, SubordinateQueryCallback(f))
    }
}
