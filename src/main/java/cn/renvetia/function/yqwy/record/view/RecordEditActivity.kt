/*
 * Records one meter reading, or the four tariff readings (尖, 峰, 平, 谷) of a meter whose meterType
 * is "3", for a Meter passed in the intent, and saves it through MeterRepository. initView builds
 * one YqwyRecordEditBean per reading into mAdapter, and the adapter position is the index shared
 * by typeList, typeHintList and getEditingRecordType. Each confirm runs updateMeterRead, which
 * checks the typed value against the last reading, computes the usage and the change against last
 * period's usage, and writes the bean back at that position. When no reading is left empty,
 * showConfirmDialog leads to saveInDb, which copies the beans into the Meter and saves it. A
 * layout listener shows a confirm bar above the soft keyboard while the keyboard is open.
 */
package cn.renvetia.function.yqwy.record.view

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.utils.ToastUtils

import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.dialog.CommonDialog
import cn.telvobex.feep.core.common.utils.DevicesUtil
import cn.telvobex.feep.core.common.utils.PixelUtil
import cn.renvetia.base.BaseParksActivity
import cn.renvetia.function.yqwy.adapter.RecordEditAdapter
import cn.renvetia.function.yqwy.record.module.EventFinishRead
import cn.renvetia.function.yqwy.record.module.MainForm
import cn.renvetia.function.yqwy.record.module.Meter
import cn.renvetia.function.yqwy.record.module.MeterDataUtil
import cn.renvetia.function.yqwy.record.module.Screenkey
import cn.renvetia.function.yqwy.record.source.MeterRepository
import cn.renvetia.model.protocol.yqwy.YqwyRecordEditBean
import cn.renvetia.support.view.toolbar.YQToolbar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvetia.yq_parks.R

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.android.synthetic.main.yq_wy_record_edit_activity.*

import org.greenrobot.eventbus.EventBus

/**
 * 抄表录入界面
 */
class RecordEditActivity : BaseParksActivity() {
    /**
     * Holds one bean in normal mode and four in four-reading mode, in typeList order; saveInDb
     * reads the results back from it by position.
     */
    private lateinit var mAdapter: RecordEditAdapter
    /**
     * Last reading for the type being edited, 0.0 when the meter has none.
     */
    private var readL: Double = 0.toDouble()
    private var readT: Double = 0.toDouble()
    /**
     * Usage between readL and readT as computed by MeterDataUtil.getMeterReadBetwwen.
     */
    private var readBetween: Double = 0.toDouble()
    /**
     * Set once in initView from the "meterIntent" extra; saveInDb changes it in place and saves
     * it.
     */
    private var meter: Meter? = null
    /**
     * Bar shown above the soft keyboard; closePopupWindow sets it to null once dismissed, so the
     * layout listener can create a new one.
     */
    private var mSoftKeyboardTopPopupWindow: PopupWindow? = null
    /**
     * Keyboard state from the last layout pass; lets the listener close the bar only when the
     * keyboard goes from shown to hidden.
     */
    private var mIsSoftKeyBoardShowing = false
    private var mTvKeyBoardConfirm: TextView? = null
    //提示框
    private var customDialog: CommonDialog? = null

    /**
     * Label order is the index order: 0 尖, 1 峰, 2 平, 3 谷, matching the bean order in initView and
     * the cases in getEditingRecordType.
     */
    private var typeList: MutableList<String> = mutableListOf("尖读数", "峰读数", "平读数", "谷读数")
    private var typeHintList: MutableList<String> = mutableListOf("录入本次尖读数", "录入本次峰读数", "录入本次平读数", "录入本次谷读数")
    private var hasReaded: Boolean = false
    /**
     * First empty reading found by checkEmptyMeter; showTipDialog jumps to it.
     */
    private var emptyPosition = 0
    /**
     * True when the meter has a nonzero meterMax; a reading below the last one is then accepted.
     */
    private var canLargerThanLastRead: Boolean = false
    /**
     * Change ratio formatted with two decimals, or "0" when it can't be computed.
     */
    private var readChain: String = ""
    /**
     * False only for meterType "3", the four-reading meter.
     */
    private var isNormal: Boolean = true
    /**
     * True when the meter's FINISH flag is "1"; saveInDb then skips the form's finish-count
     * update.
     */
    private var isFinish: Boolean = false


    override fun toolBar(toolbar: YQToolbar?) {
        super.toolBar(toolbar)
        toolbar?.setTitle(R.string.record_title_edit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yq_wy_record_edit_activity)
        initView()
    }

    fun initView() {
        val list = arrayListOf<YqwyRecordEditBean>()

        // The cast fails if the extra is missing or not a Meter, so the starting intent must
        // always carry it.
        meter = intent.getSerializableExtra("meterIntent") as Meter
        isNormal = !TextUtils.equals("3", meter?.meterType)
        isFinish = TextUtils.equals("1", meter?.FINISH)

        // Beans take last reading, this reading, usage and ratio; the four-reading branch adds
        // them in 尖, 峰, 平, 谷 order so adapter position equals typeList index.
        if (isNormal) {
            val recordEditBean = YqwyRecordEditBean(meter?.readL, meter?.readT, meter?.readNum, meter?.chainRatio, meter?.meterType)
            list?.add(recordEditBean)
            mAdapter = RecordEditAdapter(true)
        } else {
            val recordEditJBean = YqwyRecordEditBean(meter?.readJL, meter?.readJT, meter?.readJ, meter?.chainJ, meter?.meterType)
            list?.add(recordEditJBean)
            val recordEditFBean = YqwyRecordEditBean(meter?.readFL, meter?.readFT, meter?.readf, meter?.chainF, meter?.meterType)
            list?.add(recordEditFBean)
            val recordEditPBean = YqwyRecordEditBean(meter?.readPL, meter?.readPt, meter?.readP, meter?.chainP, meter?.meterType)
            list?.add(recordEditPBean)
            val recordEditGBean = YqwyRecordEditBean(meter?.readGL, meter?.readGT, meter?.readG, meter?.chainG, meter?.meterType)
            list?.add(recordEditGBean)
            mAdapter = RecordEditAdapter(false)
        }
        rcyRecordEidt.setLayoutManager(LinearLayoutManager(this))
        mAdapter.setNewData(list)

        rcyRecordEidt.setAdapter(mAdapter)
        // Only the four-reading meter shows the down arrow that hints the type label can be
        // tapped.
        if (TextUtils.equals("3", meter?.meterType)) {
            tvRecordEidtCode.setText("尖峰平谷表电表编号：${meter?.meterNo}")
            ivRecordEidtDown.setVisibility(View.VISIBLE)
        } else {
            tvRecordEidtCode.setText("表编号：${meter?.meterNo}")
            ivRecordEidtDown.setVisibility(View.GONE)
        }
        tvRecordEditType.setText("表种类：${MeterDataUtil.getMeterType(meter?.meterType)}")

        // Type "1" shows cubic metres; every other type shows kWh.
        if (TextUtils.equals("1", meter?.meterType)) {
            tvUnit.setText("m³")
        } else {
            tvUnit.setText("kwh")
        }

        //抄表人
        val addressBook = CoreZygote.getContactRepository()
        // The contact lookup is by the id in LAST_READER; a missing contact or blank name falls
        // back to "抄表人暂无".
        val lastReader = addressBook.getContact(meter?.LAST_READER)
        tvRecordLastMan?.setText("上次：${if (lastReader != null && !TextUtils.isEmpty(lastReader.name))
            lastReader.name
        else
            "抄表人暂无"
        }")

        tvRecordLastTime.setText(if (!TextUtils.isEmpty(MeterDataUtil.getMeterTime(meter?.readLT)))
            MeterDataUtil.getMeterTime(meter?.readLT)
        else
            "时间暂无")

        //展示录入类型
        tvRecordType.setText(if (isNormal) "表读数" else "尖读数")
        // A finished meter shows the saved value of the first reading as the hint instead of the
        // generic prompt.
        if (isFinish) {
            editRecordNum.setHint(list[0].thisNum)
        } else {
            editRecordNum.setHint(if (isNormal) "录入本次表读数" else "录入本次尖读数")
        }

        //非普通表可选录入类型
        tvRecordType.setClickable(!isNormal)
        // The type menu opens only for the four-reading meter; setClickable alone would not stop
        // the listener on a normal meter.
        tvRecordType.setOnClickListener {
            //popwindow弹出
            if (!isNormal)
                showMeterTypePopupWindow()
        }

        //软键盘显示/隐藏
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(KeyboardOnGlobalChangeListener())

        //确定
        tvRecordEditConfirm.setOnClickListener {
            // The keyboard bar is closed first so it doesn't stay over the dialogs updateMeterRead
            // may show.
            closePopupWindow()
            updateMeterRead()
            // The empty check runs even when updateMeterRead returned early on bad input, so the
            // tip can appear after a toast.
            if (!isNormal && checkEmptyMeter())
                showTipDialog()//有表未输入数字提示
        }
    }

    /**
     * The field is cleared only if the bar is still showing; a bar already dismissed some other
     * way stays referenced, and the layout listener then won't make a new one.
     */
    private fun closePopupWindow() {
        mSoftKeyboardTopPopupWindow?.let {
            if (it.isShowing) {
                mSoftKeyboardTopPopupWindow?.dismiss()
                mSoftKeyboardTopPopupWindow = null
            }
        }
    }

    /**
     * Lists the four reading types under tvRecordType; picking one switches the input to that
     * reading.
     */
    private fun showMeterTypePopupWindow() {
        val view = layoutInflater.inflate(R.layout.yq_wy_record_meter_type_popup_view, null)
        val typeList = view.findViewById<RecyclerView>(R.id.recyclerViewMeterTypeList)
        val rcyAdapter = MeterTypeAdapter()
        typeList.setLayoutManager(LinearLayoutManager(this))
        typeList.setAdapter(rcyAdapter)
        rcyAdapter.setNewData(this.typeList)
        // Fixed width of 112dp, height fitted to the four rows.
        val window = PopupWindow(view, PixelUtil.dipToPx(112f), ViewGroup.LayoutParams.WRAP_CONTENT)
        window.isTouchable = true
        window.isOutsideTouchable = true
        window.isFocusable = true
        window.showAsDropDown(tvRecordType, 0, 0)

        rcyAdapter.setOnItemClickListener(object : OnItemClickListener {
            // po is the tapped row, which is also the bean position, so the stored value of that
            // reading is reloaded into the field; an empty one gets its hint instead.
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, po: Int) {
                closePopupWindow()
                window.dismiss()
                tvRecordType.setText(this@RecordEditActivity.typeList[po])//切换表计类型
                //切换表计值
                var num = (mAdapter.getItem(po) as YqwyRecordEditBean).thisNum
                if (TextUtils.isEmpty(num)) {
                    editRecordNum.setText("")
                    editRecordNum.setHint(typeHintList[po])
                } else {
                    editRecordNum.setText(num)
                }
            }
        })
    }

    /**
     * Scans positions 0 to 3, so it assumes the four-bean list; the shown callers reach it only
     * when isNormal is false. Example: 尖 and 峰 filled and 平 empty gives emptyPosition 2 and true.
     */
    fun checkEmptyMeter(): Boolean {
        for (i in 0 until typeList.size) {
            var meter = (mAdapter.getItem(i) as YqwyRecordEditBean?)?.thisNum
            if (TextUtils.isEmpty(meter)) {
                emptyPosition = i//记录第一个空表计位置
                return true
            }
        }
        return false
    }

    /**
     * Maps the current label to a bean position. In normal mode the label is "表读数", which matches
     * no case, so the default 0 selects the single bean.
     */
    fun getEditingRecordType(): Int {
        val recordType = tvRecordType.text.toString()
        when (recordType) {
            "尖读数" -> return 0
            "峰读数" -> return 1
            "平读数" -> return 2
            "谷读数" -> return 3
        }
        return 0
    }

    /**
     * 校验并计算本次读数，更新列表后切换到下一个表计
     */
    fun updateMeterRead() {

        // An empty field stops here with a toast and changes no state.
        if (TextUtils.isEmpty(editRecordNum.text.toString())) {
            ToastUtils.showToast("请输入读数")
            return
        }

        // Text that does not parse as a double is treated like an empty entry.
        readT = editRecordNum.text.toString().toDoubleOrNull() ?: run {
            ToastUtils.showToast("请输入读数")
            return
        }

        // A blank meterMax counts as 0, meaning the meter has no range limit and readings may not
        // go down.
        val maxValue = if (TextUtils.isEmpty(meter?.meterMax)) 0.toDouble() else java.lang.Double.valueOf(meter?.meterMax)

        canLargerThanLastRead = 0.toDouble() != maxValue
        var valueUsage: Double? = 0.toDouble()
        val editingType = getEditingRecordType()
        if (isNormal) {
            // Normal meters compare with readL and VALUE_LAST; the four-reading branch below uses
            // the tariff-specific last reading and last usage for the label being edited.
            readL = (if (TextUtils.isEmpty(meter?.readL)) 0.toDouble() else java.lang.Double.valueOf(meter?.readL))!!
            valueUsage = if (TextUtils.isEmpty(meter?.VALUE_LAST)) 0.toDouble() else meter?.VALUE_LAST?.toDouble()
        } else {
            if (editingType == 0) {
                readL = if (TextUtils.isEmpty(meter?.readJL)) 0.toDouble() else java.lang.Double.valueOf(meter?.readJL)
                valueUsage = (if (TextUtils.isEmpty(meter?.usageJL)) 0.toDouble() else java.lang.Double.valueOf(meter?.usageJL))

            } else if (editingType == 1) {
                readL = (if (TextUtils.isEmpty(meter?.readFL)) 0.toDouble() else java.lang.Double.valueOf(meter?.readFL))
                valueUsage = (if (TextUtils.isEmpty(meter?.usageFL)) 0.toDouble() else java.lang.Double.valueOf(meter?.usageFL))

            } else if (editingType == 2) {
                readL = (if (TextUtils.isEmpty(meter?.readPL)) 0.toDouble() else java.lang.Double.valueOf(meter?.readPL))
                valueUsage = (if (TextUtils.isEmpty(meter?.usagePL)) 0.toDouble() else java.lang.Double.valueOf(meter?.usagePL))

            } else if (editingType == 3) {
                readL = (if (TextUtils.isEmpty(meter?.readGL)) 0.toDouble() else java.lang.Double.valueOf(meter?.readGL))
                valueUsage = (if (TextUtils.isEmpty(meter?.usageGL)) 0.toDouble() else java.lang.Double.valueOf(meter?.usageGL))

            }
        }

        //录入值不能小于上次录入值，当有量程的时候可以
        if (!canLargerThanLastRead && readT < readL) {
            // With no range set, a reading below the last one is refused. Example: last 500, typed
            // 480, meterMax blank shows this dialog and saves nothing.
            val builder = CommonDialog.DialogBuilder(this)
            builder.setTitle("提示")
            builder.setMessage("本次录入数据不能小于上次读数，请重新录入")
            customDialog = builder.build()
            customDialog?.showDialog()
            return
        }

        // The usage calculation is left to MeterDataUtil, which also receives the meter and so may
        // use its range when the reading has gone past it.
        readBetween = MeterDataUtil.getMeterReadBetwwen(readL, readT, meter)


        //计算环比
        if (readL != 0.toDouble() && valueUsage != 0.toDouble()) {
            // Pattern "0.00" always prints two decimals, so 0.2 becomes "0.20".
            val decimalFormat = DecimalFormat("0.00")//构造方法的字符格式这里如果小数不足2位,会以0补足.
            // Ratio is (this usage minus last usage) divided by last usage. Example: usage 120
            // against last usage 100 gives 20 / 100 = 0.2, stored as "0.20"; when the last reading
            // or the last usage is 0, the ratio is "0" instead of dividing by zero.
            val divide = (readBetween - valueUsage!!).div(valueUsage)
            readChain = decimalFormat.format(divide).toString()
        } else {
            readChain = "0"
        }

        var recordEditBean = YqwyRecordEditBean(readL.toString(), readT.toString(), readBetween.toString(), readChain, meter?.meterType)

        // Overwrites the bean at the edited position, so entering the same reading again replaces
        // its earlier value.
        mAdapter.setData(editingType, recordEditBean)

        hasReaded = true

        // A normal meter has one reading, so a valid entry goes straight to the save prompt.
        if (isNormal) {
            //普通表不弹录入下一个表计
            DevicesUtil.tryCloseKeyboard(this)//关闭键盘
            showConfirmDialog()
        } else {
            // After 尖, 峰 or 平, moves on to the next reading and shows its stored value or hint;
            // after 谷 it stays on 谷 and closes the keyboard.
            if (editingType < 3) {//还剩录入表计
                tvRecordType.setText(typeList[editingType + 1])//切换表计类型

                //切换表计值
                val num = (mAdapter.getItem(editingType + 1) as YqwyRecordEditBean).thisNum
                if (TextUtils.isEmpty(num)) {
                    editRecordNum.setText("")
                    editRecordNum.setHint(typeHintList[editingType + 1])
                } else {
                    editRecordNum.setText(num)
                }
            } else {//录入结束
                tvRecordType.setText(typeList[3])
                editRecordNum.setHint(typeHintList[3])
                DevicesUtil.tryCloseKeyboard(this)//关闭键盘
            }
            // The save prompt shows only once all four readings hold a value, whatever order they
            // were entered in.
            if (!checkEmptyMeter()) {
                //表基本输入完毕(表没有空的)
                showConfirmDialog()
            }
        }

    }


    /**
     * 弹框提示录入完毕是否保存
     */
    fun showConfirmDialog() {
        // Saving happens only through the positive button; cancel leaves the entered values in the
        // adapter.
        var builder = CommonDialog.DialogBuilder(this)
        builder.setTitle("提示")
        builder.setMessage("本次抄表录入完毕，是否选择保存?")
        builder.setPositiveButton("保存") { dialog, _ ->
            saveInDb()
            dialog.dismiss()
        }
        builder.setNegativeButton("取消", null)
        customDialog = builder.build()
        customDialog?.showDialog()
    }

    /**
     * The positive button moves input to the first empty reading found by the last checkEmptyMeter
     * call and clears the field.
     */
    fun showTipDialog() {
        val builder = CommonDialog.DialogBuilder(this)
        builder.setTitle("提示")
        builder.setMessage("还有数据未录入")
        builder.setPositiveButton("继续") { dialog, _ ->
            tvRecordType.setText(typeList[emptyPosition])//切换表计类型

            //切换表计值
            editRecordNum.setText("")
            editRecordNum.setHint(typeHintList[emptyPosition])

            dialog.dismiss()
        }
        customDialog = builder.build()
        customDialog?.showDialog()
    }

    /**
     * 保存录入数据
     */
    private fun saveInDb() {

        // A normal meter's values are checked before saving; an empty value shows a dialog and
        // stops the save.
        if (isNormal) {
            meter?.readT = (mAdapter.getItem(0) as YqwyRecordEditBean?)?.thisNum
            meter?.readNum = (mAdapter.getItem(0) as YqwyRecordEditBean?)?.betweenNum
            meter?.chainRatio = (mAdapter.getItem(0) as YqwyRecordEditBean?)?.chain
            if (TextUtils.isEmpty(meter?.readT) || TextUtils.isEmpty(meter?.readNum) || TextUtils.isEmpty(meter?.chainRatio)
            ) {
                val builder = CommonDialog.DialogBuilder(this)
                builder.setTitle("提示")
                builder.setMessage("本次录入数据不能为空，请重新录入")
                customDialog = builder.build()
                customDialog?.showDialog()
                return
            }
        } else {
            // Four-reading values are copied by position 0 to 3 with no empty check here; the
            // confirm flow reaches this only after checkEmptyMeter found none empty.
            meter?.readJT = (mAdapter.getItem(0) as YqwyRecordEditBean?)?.thisNum
            meter?.readFT = (mAdapter.getItem(1) as YqwyRecordEditBean?)?.thisNum
            meter?.readPt = (mAdapter.getItem(2) as YqwyRecordEditBean?)?.thisNum
            meter?.readGT = (mAdapter.getItem(3) as YqwyRecordEditBean?)?.thisNum

            meter?.readJ = (mAdapter.getItem(0) as YqwyRecordEditBean?)?.betweenNum
            meter?.readf = (mAdapter.getItem(1) as YqwyRecordEditBean?)?.betweenNum
            meter?.readP = (mAdapter.getItem(2) as YqwyRecordEditBean?)?.betweenNum
            meter?.readG = (mAdapter.getItem(3) as YqwyRecordEditBean?)?.betweenNum

            meter?.chainJ = (mAdapter.getItem(0) as YqwyRecordEditBean?)?.chain
            meter?.chainF = (mAdapter.getItem(1) as YqwyRecordEditBean?)?.chain
            meter?.chainP = (mAdapter.getItem(2) as YqwyRecordEditBean?)?.chain
            meter?.chainG = (mAdapter.getItem(3) as YqwyRecordEditBean?)?.chain
        }
        // Save time in local time, to the second.
        val ft = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        meter?.readTT = ft.format(Date(System.currentTimeMillis()))
        // Marks the meter finished, so reopening it takes the isFinish path.
        meter?.FINISH = "1"
        // Nothing more happens when the save returns false: no form update, no dialog.
        if (MeterRepository.get().saveMeterDataInDb(meter)) {
            val form = intent.getSerializableExtra("formIntent") as MainForm
            // Only a meter saved for the first time adds to the form's finish total, so saving a
            // finished meter again doesn't count it twice.
            if (!isFinish) {
                //计算抄完表计总量
                MeterRepository.get().updateFormMeterFinishAmount(form)
            }
            //更改表记录保存状态
            MeterRepository.get().updateFormEditState(form, "EDIT")
            //未完成数为0或1时提示到首页提交复核
            if (TextUtils.equals("1", form.meterUnFinishCount) || TextUtils.equals("0", form.meterUnFinishCount)) {
                // With "0" or "1" unfinished meters left, confirming posts EventFinishRead and
                // closes the screen; cancelling leaves it open.
                val builder = CommonDialog.DialogBuilder(this)
                builder.setTitle("提示")
                builder.setMessage("本次抄表数据已保存，可到首页进行提交复核")
                builder.setPositiveButton("确定") { _, _ ->
                    EventBus.getDefault().post(EventFinishRead())
                    finish()
                }
                builder.setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                customDialog = builder.build()
                customDialog?.showDialog()
            } else {
                // Otherwise confirming posts Screenkey and closes the screen.
                val builder = CommonDialog.DialogBuilder(this)
                builder.setTitle("提示")
                builder.setMessage("本次抄表数据已保存")
                builder.setPositiveButton("确定") { dialog, _ ->
                    dialog.dismiss()
                    EventBus.getDefault().post(Screenkey())
                    finish()
                }
                customDialog = builder.build()
                customDialog?.showDialog()
            }
        }
    }

    /**
     * Row text is taken from typeList by row position, not from item, which works because the
     * adapter gets that same list.
     */
    private inner class MeterTypeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.yq_wy_record_meter_type_item) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.tvMeterlistType, typeList[helper.layoutPosition])
            // Hides the divider under row 3, the last of the four rows.
            if (helper.layoutPosition == 3) {
                helper.setVisible(R.id.lineMeterlistType, false)
            }
        }
    }


    /**
     * 软键盘显示隐藏监听
     */
    private inner class KeyboardOnGlobalChangeListener : ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Treats the window as having the keyboard open when the visible frame is cut from below
         * by more than a fifth of the screen height. Example: screen height 2000 gives a limit of
         * 400, and a visible bottom of 1200 in a 2000 high root gives a difference of 800, so the
         * bar is shown.
         */
        override fun onGlobalLayout() {
            val r = Rect()
            rlContainer.getWindowVisibleDisplayFrame(r)
            val screenHeight = screenHeight
            // Root view height minus the visible frame's bottom is roughly the keyboard height.
            val heightDifference = rlContainer.rootView.height - r.bottom
            val wasOpened = mIsSoftKeyBoardShowing

            val MIN_KEYBOARD_HEIGHT_PX = screenHeight / 5
            if (Math.abs(heightDifference) > MIN_KEYBOARD_HEIGHT_PX) {
                //软键盘显示
                mIsSoftKeyBoardShowing = true
                // Layout passes come often, so a new bar is built only when none is showing.
                if (mSoftKeyboardTopPopupWindow?.isShowing != true) {
                    showKeyboardTopPopupWindow(screenWidth / 2, heightDifference)
                }
            } else {
                //软键盘隐藏
                //隐藏所有键盘顶部PopWindows
                if (wasOpened) {
                    // Closes the bar only on the change from shown to hidden.
                    closePopupWindow()
                }
                mIsSoftKeyBoardShowing = false
            }

        }


        /**
         * 获取屏幕宽度
         */
        private val screenWidth: Int
            get() {
                // Both getters read the default display each call, using the deprecated width and
                // height of Display.
                val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                return display.width
            }

        /**
         * 获取屏幕高度
         */
        private val screenHeight: Int
            get() {
                val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                return display.height
            }
    }

    /**
     * x and y are passed as offsets from the bottom of rlContainer's window, so y set to the
     * keyboard height puts the bar on top of the keyboard.
     */
    fun showKeyboardTopPopupWindow(x: Int, y: Int) {
        val contentView = layoutInflater.inflate(R.layout.record_soft_keyboard_top_tool_view, null)
        mTvKeyBoardConfirm = contentView.findViewById(R.id.keyboard_top_view_confirm_text)

        // Not focusable and INPUT_METHOD_NEEDED, so the bar doesn't take focus from the field or
        // hide the keyboard.
        mSoftKeyboardTopPopupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        mSoftKeyboardTopPopupWindow?.isTouchable = true
        mSoftKeyboardTopPopupWindow?.isOutsideTouchable = false
        mSoftKeyboardTopPopupWindow?.isFocusable = false
        mSoftKeyboardTopPopupWindow?.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        mSoftKeyboardTopPopupWindow?.showAtLocation(findViewById<View>(R.id.rlContainer), Gravity.BOTTOM, x, y)


        // The bar's confirm runs the same check and save steps as the screen's confirm button,
        // without the empty-reading tip.
        mTvKeyBoardConfirm?.setOnClickListener {
            closePopupWindow()
            updateMeterRead()
        }
    }

    /**
     * Only the last dialog kept in customDialog is dismissed when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (customDialog != null) {
            customDialog!!.dismiss()
        }
    }


}
