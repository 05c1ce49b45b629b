// Stand-in for the Kotlin Android Extensions synthetic view properties of layout "plan_view_reply_item", which
// the Gradle-only kotlin-android-extensions plugin used to generate: each property finds the view
// of that id under the receiver view.
@file:Suppress("UNCHECKED_CAST", "unused")

package kotlinx.android.synthetic.main.plan_view_reply_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvetia.yq_parks.R

val View.ivHead: ImageView get() = findViewById(R.id.ivHead)
val View.tvName: TextView get() = findViewById(R.id.tvName)
val View.tvReplyContent: TextView get() = findViewById(R.id.tvReplyContent)
val View.tvReplyTime: TextView get() = findViewById(R.id.tvReplyTime)
val View.ivReply: ImageView get() = findViewById(R.id.ivReply)
val View.childReplyList: RecyclerView get() = findViewById(R.id.childReplyList)
