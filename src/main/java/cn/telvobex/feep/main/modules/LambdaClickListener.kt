/*
 * Adapts a Kotlin lambda into View.OnClickListener and passes on each clicked view.
 */
package cn.telvobex.feep.main.modules

import android.view.View

internal class LambdaClickListener(private val listener: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) = listener(view)
}
