/*
 * Shows a confirmation layout whose login button ends the activity with RESULT_OK for the caller
 * that started it for a result. Leaving any other way returns Android's default RESULT_CANCELED.
 */
package cn.telvobex.feep.qrcode

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.govparks.parksonline.R
import kotlinx.android.synthetic.main.qrcode_activity_login_confirm.*

class QRLoginConfirmActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qrcode_activity_login_confirm)

        btLogin.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                setResult(RESULT_OK)
                finish()
            }
        })
    }
}
