/*
 * Forwards each click on a view to the function given at construction.
 */
package cn.telvobex.feep.meeting7.ui

import android.view.View

internal class CallbackClickListener(private val callback: (View) -> Unit) : View.OnClickListener {

    override fun onClick(view: View) {
        this.callback(view)
    }
}
