// Stand-in for the Kotlin Android Extensions synthetic view properties of layout "nms_dialog_attendees", which
// the Gradle-only kotlin-android-extensions plugin used to generate: each property finds the view
// of that id in the receiver's layout.
@file:Suppress("UNCHECKED_CAST", "unused")

package kotlinx.android.synthetic.main.nms_dialog_attendees

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.telvobex.feep.meeting7.R

val Fragment.nmsIvX: ImageView get() = view?.findViewById<ImageView>(R.id.nmsIvX) as ImageView
val Fragment.nmsTvUntreated: TextView get() = view?.findViewById<TextView>(R.id.nmsTvUntreated) as TextView
val Fragment.nmsTvNotAttend: TextView get() = view?.findViewById<TextView>(R.id.nmsTvNotAttend) as TextView
val Fragment.nmsTvAttend: TextView get() = view?.findViewById<TextView>(R.id.nmsTvAttend) as TextView
val Fragment.nmsIvUntreated: ImageView get() = view?.findViewById<ImageView>(R.id.nmsIvUntreated) as ImageView
val Fragment.nmsIvNotAttend: ImageView get() = view?.findViewById<ImageView>(R.id.nmsIvNotAttend) as ImageView
val Fragment.nmsIvAttend: ImageView get() = view?.findViewById<ImageView>(R.id.nmsIvAttend) as ImageView
val Fragment.nmsLayoutUntreated: View get() = view?.findViewById<View>(R.id.nmsLayoutUntreated) as View
val Fragment.nmsLayoutNotAttend: View get() = view?.findViewById<View>(R.id.nmsLayoutNotAttend) as View
val Fragment.nmsLayoutAttend: View get() = view?.findViewById<View>(R.id.nmsLayoutAttend) as View

val Dialog.nmsIvX: ImageView get() = findViewById(R.id.nmsIvX)
val Dialog.nmsTvUntreated: TextView get() = findViewById(R.id.nmsTvUntreated)
val Dialog.nmsTvNotAttend: TextView get() = findViewById(R.id.nmsTvNotAttend)
val Dialog.nmsTvAttend: TextView get() = findViewById(R.id.nmsTvAttend)
val Dialog.nmsIvUntreated: ImageView get() = findViewById(R.id.nmsIvUntreated)
val Dialog.nmsIvNotAttend: ImageView get() = findViewById(R.id.nmsIvNotAttend)
val Dialog.nmsIvAttend: ImageView get() = findViewById(R.id.nmsIvAttend)
val Dialog.nmsLayoutUntreated: View get() = findViewById(R.id.nmsLayoutUntreated)
val Dialog.nmsLayoutNotAttend: View get() = findViewById(R.id.nmsLayoutNotAttend)
val Dialog.nmsLayoutAttend: View get() = findViewById(R.id.nmsLayoutAttend)
