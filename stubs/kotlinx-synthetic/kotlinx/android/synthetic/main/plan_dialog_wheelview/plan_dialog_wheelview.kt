// Stand-in for the Kotlin Android Extensions synthetic view properties of layout "plan_dialog_wheelview", which
// the Gradle-only kotlin-android-extensions plugin used to generate: each property finds the view
// of that id in the receiver's layout.
@file:Suppress("UNCHECKED_CAST", "unused")

package kotlinx.android.synthetic.main.plan_dialog_wheelview

import kotlinx.android.synthetic.syntheticView
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.govparks.parksonline.R

val Fragment.tvTitle: TextView get() = syntheticView(R.id.tvTitle)
val Fragment.lyContent: LinearLayout get() = syntheticView(R.id.lyContent)
val Fragment.tvNegative: TextView get() = syntheticView(R.id.tvNegative)
val Fragment.tvPositive: TextView get() = syntheticView(R.id.tvPositive)

val Dialog.tvTitle: TextView get() = findViewById(R.id.tvTitle)
val Dialog.lyContent: LinearLayout get() = findViewById(R.id.lyContent)
val Dialog.tvNegative: TextView get() = findViewById(R.id.tvNegative)
val Dialog.tvPositive: TextView get() = findViewById(R.id.tvPositive)
