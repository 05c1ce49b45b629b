/*
 * Shows a full-width drop-down list of departments under an anchor view and passes the tapped
 * department to a callback. Callers set the list, the current selection and the callback first,
 * because showAtAnchor reads them when it builds the content. Each showAtAnchor call inflates a
 * new layout and adapter. The overridden showAsDropDown then fits the height to the space below
 * the anchor.
 */
package cn.telvobex.feep.main.modules

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.PopupWindow

import cn.telvobex.feep.addressbook.list.DepartmentAdapter
import cn.telvobex.feep.addressbook.model.Department

import com.govparks.parksonline.R

class DepartmentSelectPopup(private val context: Context) : PopupWindow(context) {

    private var departments: List<Department>? = null
    /**
     * Also compared against each tapped item's deptId in the click handler.
     */
    private var selectedDepartment: Department? = null
    private var onDepartmentSelected: ((Department) -> Unit)? = null

    fun setDepartments(cs: List<Department>) {
        departments = cs
    }

    fun setSelectedDepartment(department: Department?) {
        selectedDepartment = department
    }

    fun setOnDepartmentSelected(onDepartmentSelected: ((Department) -> Unit)?) {
        this.onDepartmentSelected = onDepartmentSelected
    }

    fun showAtAnchor(anchorView: View) {

        val rootView = LayoutInflater.from(context).inflate(R.layout.fragment_company_selector, null, false)

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        isOutsideTouchable = true
        isFocusable = true

        // A background drawable is set so that touches outside the popup can close it.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        rootView.measure(width.toMeasureSpec(), height.toMeasureSpec())
        contentView = rootView

        val adapter = DepartmentAdapter()
        adapter.setSelectedItem(selectedDepartment)
        adapter.setItems(departments)

        val listView = rootView.findViewById<View>(R.id.listView) as ListView
        listView.adapter = adapter

        listView.setOnItemClickListener { _, _, position, _ ->

            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            val department = item as Department
            // Tapping the department that is already selected only closes the popup and does not
            // fire the callback. TextUtils.equals treats two null ids as equal.
            if (TextUtils.equals(department.deptId, selectedDepartment?.deptId)) {
                dismiss()
                return@setOnItemClickListener
            }
            onDepartmentSelected?.invoke(department)
            dismiss()
        }

        // The transparent area of the layout closes the popup when tapped.
        rootView.findViewById<View>(R.id.viewTransparent).setOnClickListener { dismiss() }

        showAsDropDown(anchorView, 0, 0)
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Limit the popup height to the screen space below the anchor
            val rect = Rect()
            anchor!!.getGlobalVisibleRect(rect)
            // For example, a 1920 px screen with the anchor's bottom at 400 px gives a 1520 px
            // popup. Below API 24 the WRAP_CONTENT height stays.
            val h = anchor.resources.displayMetrics.heightPixels - rect.bottom
            height = h
        }
        super.showAsDropDown(anchor, xoff, yoff)
    }

    private fun Int.toMeasureSpec(): Int {
        // WRAP_CONTENT measures without a limit; any other value is measured exactly, using the
        // size bits of the value.
        val mode = if (this == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(this), mode)
    }
}
