// Stand-in for the Kotlin Android Extensions synthetic view properties of layout "plan_view_reply_child_item", which
// the Gradle-only kotlin-android-extensions plugin used to generate: each property finds the view
// of that id under the receiver view.
@file:Suppress("UNCHECKED_CAST", "unused")

package kotlinx.android.synthetic.main.plan_view_reply_child_item.view

import android.view.View
import android.widget.TextView
import com.govparks.parksonline.R

val View.tvName: TextView get() = findViewById(R.id.tvName)
val View.tvReplyContent: TextView get() = findViewById(R.id.tvReplyContent)
val View.tvReplyTime: TextView get() = findViewById(R.id.tvReplyTime)
