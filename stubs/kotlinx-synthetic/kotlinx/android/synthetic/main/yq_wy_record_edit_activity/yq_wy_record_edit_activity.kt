// Stand-in for the Kotlin Android Extensions synthetic view properties of layout "yq_wy_record_edit_activity", which
// the Gradle-only kotlin-android-extensions plugin used to generate: each property finds the view
// of that id in the receiver's layout.
@file:Suppress("UNCHECKED_CAST", "unused")

package kotlinx.android.synthetic.main.yq_wy_record_edit_activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvetia.yq_parks.R

val Activity.rlContainer: View get() = findViewById(R.id.rlContainer)
val Activity.editRecordNum: EditText get() = findViewById(R.id.editRecordNum)
val Activity.ivRecordEidtDown: ImageView get() = findViewById(R.id.ivRecordEidtDown)
val Activity.rcyRecordEidt: RecyclerView get() = findViewById(R.id.rcyRecordEidt)
val Activity.tvRecordEditConfirm: TextView get() = findViewById(R.id.tvRecordEditConfirm)
val Activity.tvRecordEditType: TextView get() = findViewById(R.id.tvRecordEditType)
val Activity.tvRecordEidtCode: TextView get() = findViewById(R.id.tvRecordEidtCode)
val Activity.tvRecordLastMan: TextView get() = findViewById(R.id.tvRecordLastMan)
val Activity.tvRecordLastTime: TextView get() = findViewById(R.id.tvRecordLastTime)
val Activity.tvRecordType: TextView get() = findViewById(R.id.tvRecordType)
val Activity.tvUnit: TextView get() = findViewById(R.id.tvUnit)
