/*
 * Shows one meeting attachment as a single row: a file-type icon, the file name, and the size at
 * the far right. Build it in code, then call setAttachment with a NetworkAttachment to fill the
 * three views.
 */
package cn.telvobex.feep.meeting7.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.telvobex.feep.core.common.utils.FileUtil
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment
import cn.telvobex.feep.media.common.FileIcons

/**
 * One attachment of a meeting: its file-type icon, name and size.
 */
class AttachmentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val iconView = ImageView(context)
    private val nameView = TextView(context)
    private val sizeView = TextView(context)

    /**
     * The name view gets zero width and weight 1, so it takes all the width the icon and size do
     * not use, and the size sits at the row's right edge.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        addView(iconView)
        addView(nameView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(sizeView)
    }

    fun setAttachment(attachment: NetworkAttachment) {
        iconView.setImageResource(FileIcons.getIconRes(attachment.type))
        nameView.text = attachment.name
        // A size of zero or less leaves the size text empty instead of showing a formatted "0".
        sizeView.text = if (attachment.size > 0) FileUtil.getFileSize(attachment.size) else ""
    }
}
