/*
 * Loads contracts for one type and search key from the repository on the io scheduler and passes
 * the outcome to the view on the main thread. The view's loading indicator is hidden on both
 * success and failure.
 */
package cn.renvetia.mvp.contract

import rx.android.schedulers.AndroidSchedulers

class ContractPresenter(private val contractRepository: ContractRepository, private val contractView: ContractView) {

    fun loadContracts(type: String, key: String) {
        contractRepository.queryContracts(type, key)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only the response's list reaches the view. The rest of the response is
                    // dropped.
                    val list = it.list
                    getView().showContracts(list)
                    getView().hideLoading()
                },{
                    getView().showLoadError()
                    getView().hideLoading()
                });
    }

    fun getView(): ContractView {
        return contractView;
    }
}
