// Stand-in for the Kotlin Android Extensions synthetic view properties of layout "plan_dialog_wheelview", which
// the Gradle-only kotlin-android-extensions plugin used to generate: each property finds the view
// of that id in the receiver's layout.
@file:Suppress("UNCHECKED_CAST", "unused")

package kotlinx.android.synthetic.main.plan_dialog_wheelview

import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.govparks.parksonline.R

val Fragment.tvTitle: TextView get() = view?.findViewById<TextView>(R.id.tvTitle) as TextView
val Fragment.lyContent: LinearLayout get() = view?.findViewById<LinearLayout>(R.id.lyContent) as LinearLayout
val Fragment.tvNegative: TextView get() = view?.findViewById<TextView>(R.id.tvNegative) as TextView
val Fragment.tvPositive: TextView get() = view?.findViewById<TextView>(R.id.tvPositive) as TextView

val Dialog.tvTitle: TextView get() = findViewById(R.id.tvTitle)
val Dialog.lyContent: LinearLayout get() = findViewById(R.id.lyContent)
val Dialog.tvNegative: TextView get() = findViewById(R.id.tvNegative)
val Dialog.tvPositive: TextView get() = findViewById(R.id.tvPositive)
