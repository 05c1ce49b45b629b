// Part of the stand-in for the Kotlin Android Extensions synthetic view properties: a fragment's
// view of an id, or null once the fragment has no view (as the generated properties gave it).
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic

import kotlinx.android.synthetic.syntheticView
import android.view.View
import androidx.fragment.app.Fragment

fun <T> Fragment.syntheticView(id: Int): T = view?.findViewById<View>(id) as T
