/*
 * Binds one module row: title, description, a four-column grid of sub-module icons and a "more"
 * icon. The grid's list comes from one of three places. If the item has no list yet, one is built
 * from moduleType and directedUrl. If the server sent a non-empty list, its entries are adapted
 * for display. If the list is empty, it is built from the app menus, but only for type "0" with
 * address "0_001". The listener given to setAppModuleClickListener is handed to every row's
 * ModuleAdapter as that row binds, so rows bound before it is set keep a null listener.
 */
package cn.renvetia.function.app

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.utils.StringUtils
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.function.AppMenu
import cn.telvobex.feep.core.function.FunctionManager
import cn.renvetia.function.app.adapter.ModuleAdapter
import cn.renvetia.function.app.launch.ModuleIconMap
import cn.renvetia.function.app.launch.ModuleIntentFactory
import cn.renvetia.function.app.launch.ModuleLauncher
import cn.renvetia.model.entity.vo.AppModule
import cn.renvetia.model.entity.vo.YqModuleVO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvetia.yq_parks.R

class YqAppAdapter : BaseQuickAdapter<YqModuleVO, BaseViewHolder>(R.layout.item_gov_app_list) {

    private var clickListener: ModuleAdapter.OnModuleClickListener? = null

    override fun convert(holder: BaseViewHolder, item: YqModuleVO) {
        holder.setText(R.id.tv_module_title, item.module)
        holder.setText(R.id.tv_module_describe, item.describe)

        val moduleType: String = item.moduleType
        val url = item.directedUrl
        // A null or empty address becomes "yq", so the module lookups and the "0_001" test never
        // see an empty value.
        val directedUrl = if (TextUtils.isEmpty(url)) "yq" else url

        // --------处理九宫格数据-------
        var appModules: List<AppModule>? = item.subModuleList
        if (appModules == null) {
            //通过 模块类型 + 跳转地址 获取 子模块
            appModules = ModuleIntentFactory.buildModuleList(moduleType, directedUrl)
            // The built list is stored on the item, so later binds of this row no longer take this
            // branch.
            item.subModuleList = appModules
        } else if (CommonUtil.nonEmptyList(appModules)) {
            //直接返回的MODULE列表
            for (i in appModules.indices) {
                val yqAppModule = appModules[i]
                yqAppModule.name = yqAppModule.subName
                yqAppModule.hardCode = yqAppModule.subCode
                yqAppModule.resource = ModuleIconMap.getIconResource(yqAppModule.subCode)
                yqAppModule.isYq = true
            }
        } else {
            //没有子模块时，用应用菜单构建模块列表
            if (StringUtils.equalsNonEmpty("0", moduleType) && StringUtils.equalsNonEmpty("0_001", directedUrl)) {
                val appMenus = FunctionManager.getAppMenus()
                if (CommonUtil.nonEmptyList(appMenus)) {
                    appModules = arrayListOf<AppModule>()
                    val contactsMenuList = mutableListOf<AppMenu>()
                    for (i in appMenus.indices) {
                        // Menus with menuId 1015 are removed from the list getAppMenus returned
                        // before any are counted.
                        if (appMenus[i].menuId == 1015)
                            contactsMenuList.add(appMenus[i])
                    }
                    if (CommonUtil.nonEmptyList(contactsMenuList)) {
                        appMenus.removeAll(contactsMenuList)
                    }

                    // At most the first eight remaining menus are used, and any with an empty name
                    // is skipped. For example, 10 menus with one of id 1015 leave 9; the first 8
                    // are checked, and if one has no name, 7 icons show.
                    val number = Math.min(8, appMenus.size)
                    for (i in 0 until number) {
                        val appMenu = appMenus[i]
                        if (!TextUtils.isEmpty(appMenu.menu)) {
                            val yqAppModule = AppModule()
                            yqAppModule.name = appMenu.menu
                            yqAppModule.menuId = appMenu.menuId
                            yqAppModule.resource = appMenu.imageRes
                            appModules.add(yqAppModule)
                        }
                    }
                }
            }
        }

        val appRecyclerView = holder.getView<RecyclerView>(R.id.recyclerView_app)
        // Each bind creates a new layout manager and adapter, so a recycled holder never keeps a
        // previous row's grid.
        appRecyclerView.layoutManager = GridLayoutManager(appRecyclerView.context, 4)
        val adapter = ModuleAdapter(appRecyclerView.context, appModules)
        adapter.setOnModuleClickListener(clickListener)
        appRecyclerView.adapter = adapter
        // The grid is hidden whenever isEmptyList reports no modules, so the row shows only its
        // title and description.
        appRecyclerView.visibility = if (CommonUtil.isEmptyList(appModules)) View.GONE else View.VISIBLE

        // 图标更多点击
        val moreView = holder.getView<ImageView>(R.id.item_iv_more)
        // TextUtils.equals accepts a null DirectedType, which hides the icon. The click listener
        // is set whether or not the icon is visible.
        if (TextUtils.equals(item.DirectedType, "0"))
            moreView.visibility = View.VISIBLE
        else
            moreView.visibility = View.GONE
        moreView.setOnClickListener { ModuleLauncher.launchModule(context, item) }
    }

    fun setAppModuleClickListener(onAppModuleClick: ModuleAdapter.OnModuleClickListener) {
        clickListener = onAppModuleClick
    }

}
