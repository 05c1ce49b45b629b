// Stand-in for the Kotlin Android Extensions synthetic view properties of layout "plan_view_attachment_item", which
// the Gradle-only kotlin-android-extensions plugin used to generate: each property finds the view
// of that id under the receiver view.
@file:Suppress("UNCHECKED_CAST", "unused")

package kotlinx.android.synthetic.main.plan_view_attachment_item.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.hyphenate.chatui.R

val View.ivFile: ImageView get() = findViewById(R.id.ivFile)
val View.tvFileName: TextView get() = findViewById(R.id.tvFileName)
val View.tvFileSize: TextView get() = findViewById(R.id.tvFileSize)
val View.ivDelete: ImageView get() = findViewById(R.id.ivDelete)
val View.ivDownState: ImageView get() = findViewById(R.id.ivDownState)
val View.ivDownSuccess: ImageView get() = findViewById(R.id.ivDownSuccess)
val View.progressBar: ProgressBar get() = findViewById(R.id.progressBar)
