/*
 * Builds the header's quick-menu list from two server calls and passes it to
 * GovMainMessageHeaderView. loadQuickMenu fetches the user's quick menu first, and only after that
 * succeeds does it fetch the application list; both calls run on the IO scheduler and deliver
 * results on the main thread. convertMenus then attaches sub-modules from the application list to
 * two menu codes. A failed application call still shows the menus without sub-modules, while a
 * failed quick-menu call releases the view.
 */
package cn.telvobex.feep.main.conversation

import android.text.TextUtils
import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.main.GovMainMessageHeaderView
import cn.telvobex.feep.main.repository.QuickMenuRepository
import cn.renvetia.model.entity.govland.GovMainMenuBean
import cn.renvetia.model.entity.vo.AppModule
import cn.renvetia.model.entity.vo.YqModuleVO
import cn.renvetia.model.protocol.YqApplicationRequest
import cn.renvetia.model.protocol.quick.QuickMenuRequest
import cn.renvetia.model.protocol.quick.QuickMenuResponse

class GovMainHeaderPresenter(private val headerView: GovMainMessageHeaderView, private val repository: QuickMenuRepository) {

    fun getRepository(): QuickMenuRepository = repository

    /**
     * The application request is nested in the first subscription, so it is never sent when the
     * quick-menu call fails.
     */
    fun loadQuickMenu(menu: String) {
        val request = QuickMenuRequest()
        request.userId = CoreZygote.getLoginUserServices().getUserId()
        request.searchKey = menu
        repository.getQuickMenu(request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ quick ->
                    getRepository().getApplications(YqApplicationRequest())
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe({ response ->
                                headerView.setMenuList(convertMenus(quick, response.list))
                            }, { headerView.setMenuList(convertMenus(quick, null)) })
                }, { headerView.release() })
    }

    /**
     * Keeps the response order; a null or empty response list gives an empty list, never null, and
     * subModuleList stays null when appList is null.
     */
    private fun convertMenus(response: QuickMenuResponse, appList: List<YqModuleVO>?): List<GovMainMenuBean> {
        val menus = ArrayList<GovMainMenuBean>()
        if (CommonUtil.nonEmptyList(response.list)) {
            response.list.forEach { bean ->
                val menu = GovMainMenuBean()
                menu.name = bean.menu_name
                menu.subIcon = bean.subIcon
                menu.subCode = bean.subCode
                menu.reType = bean.reType
                menu.reUrl = bean.reUrl
                menu.clickNum = bean.click_num
                if (TextUtils.equals("0_011", menu.subCode) || TextUtils.equals("0_012", menu.subCode)) {
                    menu.subModuleList = findSubModules(menu.subCode, appList)
                }
                menus.add(menu)
            }
        }
        return menus
    }

    /**
     * Returns the SubModuleList of the first module whose DirectedUrl equals the code, so two
     * modules matching "0_011" yield the first one's list; a null module list or no match gives
     * null.
     */
    private fun findSubModules(directedUrl: String?, modules: List<YqModuleVO>?): List<AppModule>? {
        if (null != modules) {
            val vos = modules
                    .filterTo(ArrayList()) { TextUtils.equals(it.DirectedUrl, directedUrl) }
            val parent = when {
                vos.isEmpty() -> null
                else -> vos[0]
            }
            parent?.let {
                return it.SubModuleList
            }
        }
        return null
    }
}
