package cn.telvobex.feep.addressbook.selection.presenter

import rx.Observable

class AddressBookPresenter : BaseSelectionPresenter() {
    override fun start() {
        selectionView.showLoading()
        Observable.c(SubordinateQueryOnSubscribe)
                .u(AddressBookFilter)
                .u(SortedContactsMapper)
                .J(rx.l.a.d())
                .w(rx.i.c.a.b())
                .G {
                    // The whole sorted list is shown as the selections, with no default
                    // selections.
                    addressBooks = it
                    selectionView.hideLoading()
                    selectionView.showSelectedContacts(addressBooks, null)
                }
    }
}
