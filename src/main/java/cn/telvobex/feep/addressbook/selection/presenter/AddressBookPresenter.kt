/*
 * Loads subordinate contacts off the main thread. The query emits an AddressBooks, which
 * AddressBookFilter resolves and SortedContactsMapper orders. On the main thread the result is
 * stored in addressBooks and then shown.
 */
package cn.telvobex.feep.addressbook.selection.presenter

import rx.Observable

class AddressBookPresenter : BaseSelectionPresenter() {
    override fun start() {
        selectionView.showLoading()
        Observable.create(SubordinateQueryOnSubscribe)
                .map(AddressBookFilter)
                .map(SortedContactsMapper)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    addressBooks = it
                    selectionView.hideLoading()
                    selectionView.showSelectedContacts(addressBooks, null)
                }
    }
}
