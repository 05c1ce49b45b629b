// Stand-in for the Kotlin Android Extensions synthetic view properties of layout "gov_pm_basic_info_view", which
// the Gradle-only kotlin-android-extensions plugin used to generate: each property finds the view
// of that id under the receiver view.
@file:Suppress("UNCHECKED_CAST", "unused")

package kotlinx.android.synthetic.main.gov_pm_basic_info_view.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renvetia.yq_parks.R

val View.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
