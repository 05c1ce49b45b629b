/*
 * Shows the park's application modules in a list and opens the module the user taps.
 * initRefreshLayout builds the RecyclerView with a YqAppAdapter and a shortcut header, and
 * subscribes to EventBus. bindData and each company-change event send a YqApplicationRequest, and
 * onRequestSuccess puts the returned list into the adapter. A tap opens a browser route, a
 * factory-built intent or a Cordova intent. For two camera modules the tap first asks for camera
 * permission: the pending intent is kept in launchIntent and launched later from
 * onCameraPermissionGranted. Codes 100 and 101 returned to onActivityResult open the asset detail
 * screens.
 */
package cn.renvetia.function.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.project.config.ProjectConfigLoader
import app.ui.helper.LoadingDialog
import app.ui.utils.StringUtils
import cn.telvobex.feep.core.common.CordovaShowInfo
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.GsonUtil
import cn.telvobex.feep.core.common.utils.PixelUtil
import cn.telvobex.feep.core.network.request.RequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.telvobex.feep.core.premission.PermissionGranted
import cn.telvobex.feep.core.premission.PermissionHelper
import cn.telvobex.feep.media.images.decoration.LinearSpaceItemDecoration
import cn.squirtlez.frouter.FRouter
import cn.renvetia.base.BaseListFragment
import cn.renvetia.function.app.adapter.GovAppAdapterHeaderView
import cn.renvetia.function.app.adapter.ModuleAdapter
import cn.renvetia.function.app.adapter.YqModuleAdapter
import cn.renvetia.function.app.launch.ModuleIntentFactory
import cn.renvetia.function.asset.AssetDetailActivity
import cn.renvetia.model.entity.eventbus.CompanyChangeEventYq
import cn.renvetia.model.entity.vo.AppModule
import cn.renvetia.model.protocol.YqApplicationRequest
import cn.renvetia.model.protocol.YqApplicationResponse
import cn.renvetia.support.view.LoadingMaskView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.renvetia.yq_parks.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AppListFragment : BaseListFragment(), ModuleAdapter.OnModuleClickListener {
    private var adapter: YqAppAdapter? = null
    /**
     * Holds the intent from the last tap so the permission callback can launch it after the user
     * grants the camera.
     */
    private var launchIntent: Intent? = null

    override fun onModuleClick(item: AppModule) {
        if (item.isYq) {
            if (StringUtils.isNotEmpty(item.reType) && StringUtils.isNotEmpty(item.reUrl)) {
                // 配置了跳转类型和地址的模块在内置浏览器中打开
                FRouter.build(activity, "/x5/browser")
                    .withString("appointURL", item.reUrl)
                    .withString("titleName", item.subName)
                    .withInt("moduleId", 10011)
                    .go()
            } else {
                launchIntent = ModuleIntentFactory.createModuleIntent(activity, item)
                // A module the factory cannot map gives a null intent, and the tap then does
                // nothing.
                if (launchIntent == null) return
                // Only hardCode "9_2" or "009_003" needs the camera, and only while permission is
                // missing. The method then returns, and onCameraPermissionGranted resumes the
                // launch with the intent kept in launchIntent.
                if ((StringUtils.equalsNonEmpty("9_2",
                        item.hardCode) || StringUtils.equalsNonEmpty("009_003",
                        item.hardCode)) && !PermissionHelper.hasPermissions(activity,
                        arrayOf(Manifest.permission.CAMERA))) {
                    PermissionHelper.with(this).apply {
                        rationaleMessage(resources.getString(R.string.permission_rationale_camera))
                        permissions(arrayOf(Manifest.permission.CAMERA))
                        requestCode(REQUEST_CODE_PERMISSION_CAMERA)
                    }.request()

                    return
                }

                // The "startForBack" extra picks a launch for a result, and "requestText" gives
                // its code, 1 if absent. Starting from the fragment sends the result to this
                // fragment's onActivityResult.
                if (launchIntent!!.getBooleanExtra("startForBack", false)) {
                    val requestCode = launchIntent!!.getIntExtra("requestText", 1)
                    startActivityForResult(launchIntent, requestCode)
                } else {
                    activity?.startActivity(launchIntent)
                }
            }
        } else {
            // Other modules open by menuId. The target gets the menuId as a JSON CordovaShowInfo
            // and the name of the calling activity's class.
            val intent = ModuleIntentFactory.createModuleIntentById(activity, item.menuId)
            val cordovaShowInfo = CordovaShowInfo()
            cordovaShowInfo.type = item.menuId
            intent.putExtra("cordova_show_info", GsonUtil.getInstance().toJson(cordovaShowInfo))
            intent.putExtra("intent_class_name", activity?.javaClass?.name)
            activity?.let {
                activity!!.startActivity(intent)
            }
        }
    }

    override fun initRefreshLayout() {
        super.initRefreshLayout()
        // Must be balanced by the unregister in onDestroyView, or the detached fragment would keep
        // receiving company-change events.
        EventBus.getDefault().register(this)
        YqModuleAdapter(activity)
        adapter = YqAppAdapter()
        adapter?.setAppModuleClickListener(this)
        adapter?.addHeaderView(GovAppAdapterHeaderView(activity))
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setPadding(0, 0, 0, 0)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // The first argument is 25 dp converted to pixels.
        recyclerView.addItemDecoration(LinearSpaceItemDecoration(
            PixelUtil.dipToPx(25f), 1))
        //处理刷新及加载开关
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)

    }

    override fun onRequestError(request: RequestContent?, errorCode: String?, errorMsg: String?) {
        super.onRequestError(request, errorCode, errorMsg)
        // The dialog is hidden on failure as well as on success, so a failed request does not
        // leave it on screen.
        LoadingDialog.hide()
    }

    override fun onRequestSuccess(request: RequestContent?, response: ResponseContent?) {
        super.onRequestSuccess(request, response)
        LoadingDialog.hide()
        // Other response types are left to the base class. An empty list switches the mask to its
        // empty state instead of showing a blank list.
        if (response is YqApplicationResponse) {
            val list = response.list
            adapter?.setList(list)
            val loadingMaskView = view?.findViewById<LoadingMaskView>(R.id.loadingMaskView)
            loadingMaskView?.run {
                if (CommonUtil.isEmptyList(list)) {
                    showEmpty()
                } else {
                    showContent()
                }
            }
        }
    }

    override fun bindData() {
        super.bindData()
        requestData(YqApplicationRequest(), YqApplicationResponse::class.java)
        LoadingDialog.hide()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only codes 100 and 101 are handled. Without extras nothing opens, and the "result"
        // string goes to the detail screen as it is. 100 opens the plain detail, and 101 opens the
        // check variant with the flag true.
        if (resultCode == Activity.RESULT_OK && (requestCode == 100 || requestCode == 101)) {
            val bundle = data?.extras ?: return
            val result = bundle.getString("result")
            if (requestCode == 100) {
                startActivity(AssetDetailActivity.createIntent(activity, result))
            } else {
                startActivity(AssetDetailActivity.createCheckIntent(activity, result, true))
            }
        }
    }

    /**
     * PermissionHelper calls this when the request from onModuleClick is granted, matched by the
     * shared request code.
     */
    @PermissionGranted(REQUEST_CODE_PERMISSION_CAMERA)
    fun onCameraPermissionGranted() {
        activity?.let {
            // This always launches for a result, whatever "startForBack" holds. It starts from
            // this fragment, so the scan result reaches its onActivityResult (codes 100 and 101).
            val requestCode = launchIntent!!.getIntExtra("requestText", 1)
            startActivityForResult(launchIntent, requestCode)
        }
    }

    /**
     * A company change reloads the module list and the project configuration.
     */
    @Subscribe
    fun onEvent(companyChangeEvent: CompanyChangeEventYq?) {
        requestData(YqApplicationRequest(), YqApplicationResponse::class.java)
        ProjectConfigLoader.loadProjectConfig()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passing the results to PermissionHelper lets it call the matching @PermissionGranted
        // method.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    companion object {
        /**
         * Ties the camera request in onModuleClick to onCameraPermissionGranted.
         */
        private const val REQUEST_CODE_PERMISSION_CAMERA = 113
    }
}
