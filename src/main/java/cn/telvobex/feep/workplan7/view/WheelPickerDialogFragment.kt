/*
 * Shows a bottom dialog with one wheel column for each list passed to addWheelData, each starting
 * at its default index. Callers add data and set title and listeners before showing it. When the
 * activity is created, each column gets an equal share of the screen width, the wheels are built
 * and the buttons are wired. Every wheel change passes all wheels and the changed one to
 * selectionListener. Confirm passes each wheel's current item, in column order, to
 * confirmListener.
 */
package cn.telvobex.feep.workplan7.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import cn.telvobex.feep.core.common.utils.DevicesUtil
import com.govparks.parksonline.R
import kotlinx.android.synthetic.main.plan_dialog_wheelview.*

class WheelPickerDialogFragment : DialogFragment() {

    private val wheelViews = ArrayList<WheelSelectionView>()
    // wheelValues and defaultSelections are parallel: entry i of each belongs to column i.
    private val wheelValues = ArrayList<List<String>>()
    private val defaultSelections = ArrayList<Int>()
    // Set in onActivityCreated before any wheel is created; createWheelView unwraps it.
    private var itemWidth: Int? = null

    // 自定义参数
    var title: String? = null
    // Receives every wheel plus the one that moved, so the caller can read or change the other
    // columns.
    var selectionListener: ((List<WheelSelectionView>, WheelSelectionView) -> Unit)? = null
    var confirmListener: ((List<String?>) -> Unit)? = null

    /**
     * 初始化选择器控件
     */
    private fun initWheelViews() {
        tvTitle.text = title

        for (i in wheelValues.indices) {
            val wheelView: WheelSelectionView = createWheelView(context!!, wheelValues[i], defaultSelections[i])
            wheelViews.add(wheelView)
            lyContent.addView(wheelView)
        }
    }

    /**
     * 绑定事件
     */
    private fun bindListener() {
        tvNegative.setOnClickListener {
            dismiss()
        }

        tvPositive.setOnClickListener {
            // With no wheels, confirm just closes the dialog without calling confirmListener.
            if (wheelViews.size != 0) {
                val result = arrayListOf<String>()
                wheelViews.forEach { result.add(it.getSeletedItem()) }

                confirmListener?.invoke(result)
            }

            dismiss()
        }
    }

    /**
     * 创建可选择的轮子view
     */
    private fun createWheelView(context: Context, items: List<String>, selection: Int): WheelSelectionView {
        val wheelView = WheelSelectionView(context)
        // Every column gets the same fixed width and weight 1. For example, 1080 px across 3
        // columns gives 360 px each.
        val params = LinearLayout.LayoutParams(itemWidth!!, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        params.weight = 1f
        wheelView.layoutParams = params
        wheelView.setOffset(2)
        wheelView.setItems(items)
        // A selection of -1 leaves the wheel at its own starting position.
        if (selection != -1) {
            wheelView.setSeletion(selection)
        }

        wheelView.setOnWheelViewListener(object : WheelSelectionView.OnWheelViewListener() {
            override fun onChanged(index: Int, seletedItem: String?) {
                // The listener captures this wheel, so selectionListener learns which column
                // changed.
                selectionListener?.invoke(wheelViews, wheelView)
            }
        })
        return wheelView
    }

    // Call once per column before showing; the call order sets the column order.
    fun addWheelData(stringList: List<String>, selectIndex: Int) {
        wheelValues.add(stringList)
        defaultSelections.add(selectIndex)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Rebuilt after the screen turned, it has neither wheels nor listener, and closes.
        if (wheelValues.isEmpty()) return dismiss()
        // Integer division drops the remainder: 1080 px over 7 columns gives 154 px each.
        itemWidth = DevicesUtil.getScreenWidth() / wheelValues.size
        initWheelViews()
        bindListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Android only accepts requestFeature before content is added, so it runs before the
        // layout is inflated.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // Inflating with a null parent ignores the root's XML layout params; the window itself is
        // sized in onStart.
        return inflater.inflate(R.layout.plan_dialog_wheelview, null)
    }

    override fun onStart() {
        super.onStart()

        val view = context!!
        val metrics = view.resources.displayMetrics
        val heightPixels = metrics.heightPixels

        dialog?.window?.apply {
            // 设置dialog 的宽、高
            val layParams = attributes
            layParams.gravity = Gravity.BOTTOM
            //设置窗口宽度为填充屏幕
            layParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            //设置窗口高度为屏幕高度的五分之二
            layParams.height = heightPixels * 2 / 5
            attributes = layParams
            // 设置dialog的透明背景
            setBackgroundDrawable(ColorDrawable(0))
        }
    }
}
