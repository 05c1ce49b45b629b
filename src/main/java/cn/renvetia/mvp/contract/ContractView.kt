/*
 * Callbacks ContractPresenter uses to show a list, report a load error and hide loading.
 */
package cn.renvetia.mvp.contract

import cn.renvetia.model.protocol.yqwy.YqwyContractReleaseListResponse

interface ContractView {

    fun showContracts(list: List<@JvmSuppressWildcards YqwyContractReleaseListResponse.ListBean>)

    fun showLoadError();

    fun hideLoading();
}
