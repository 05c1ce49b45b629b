// Stand-in for the Kotlin Android Extensions synthetic view properties of layout "nms_dialog_attendees", which
// the Gradle-only kotlin-android-extensions plugin used to generate: each property finds the view
// of that id in the receiver's layout.
@file:Suppress("UNCHECKED_CAST", "unused")

package kotlinx.android.synthetic.main.nms_dialog_attendees

import kotlinx.android.synthetic.syntheticView
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.telvobex.feep.meeting7.R

/**
 * Each access runs findViewById again here, whereas the plugin's generated fragment properties
 * kept the views they had found in a cache held by the fragment.
 */
val Fragment.nmsIvX: ImageView get() = syntheticView(R.id.nmsIvX)
val Fragment.nmsTvUntreated: TextView get() = syntheticView(R.id.nmsTvUntreated)
val Fragment.nmsTvNotAttend: TextView get() = syntheticView(R.id.nmsTvNotAttend)
val Fragment.nmsTvAttend: TextView get() = syntheticView(R.id.nmsTvAttend)
val Fragment.nmsIvUntreated: ImageView get() = syntheticView(R.id.nmsIvUntreated)
val Fragment.nmsIvNotAttend: ImageView get() = syntheticView(R.id.nmsIvNotAttend)
val Fragment.nmsIvAttend: ImageView get() = syntheticView(R.id.nmsIvAttend)
val Fragment.nmsLayoutUntreated: View get() = syntheticView(R.id.nmsLayoutUntreated)
val Fragment.nmsLayoutNotAttend: View get() = syntheticView(R.id.nmsLayoutNotAttend)
val Fragment.nmsLayoutAttend: View get() = syntheticView(R.id.nmsLayoutAttend)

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
