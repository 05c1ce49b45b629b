// Stand-in for the copies of the ZXing Android capture screen (qrcode.scan.decoding): the beep
// played after a scan. This stand-in plays no sound; close releases nothing.
package qrcode.scan.decoding;

import android.app.Activity;

public final class BeepManager {

    public BeepManager(Activity activity) {
    }

    public void close() {
    }
}
