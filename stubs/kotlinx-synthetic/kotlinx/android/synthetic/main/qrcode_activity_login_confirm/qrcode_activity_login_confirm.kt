// Stand-in for the Kotlin Android Extensions synthetic view properties of layout "qrcode_activity_login_confirm", which
// the Gradle-only kotlin-android-extensions plugin used to generate: each property finds the view
// of that id in the receiver's layout.
@file:Suppress("UNCHECKED_CAST", "unused")

package kotlinx.android.synthetic.main.qrcode_activity_login_confirm

import android.app.Activity
import android.widget.Button
import com.govparks.parksonline.R

val Activity.btLogin: Button get() = findViewById(R.id.btLogin)
