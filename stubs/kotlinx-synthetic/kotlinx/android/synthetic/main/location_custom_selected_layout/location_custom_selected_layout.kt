// Stand-in for the Kotlin Android Extensions synthetic view properties of layout "location_custom_selected_layout", which
// the Gradle-only kotlin-android-extensions plugin used to generate: each property finds the view
// of that id in the receiver's layout.
@file:Suppress("UNCHECKED_CAST", "unused")

package kotlinx.android.synthetic.main.location_custom_selected_layout

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.govparks.parksonline.R

val Activity.mRecyclerView: RecyclerView get() = findViewById(R.id.mRecyclerView)
