/*
 * Holds a SpeechRecognizer created for each instance and passes cancel, start listening and stop
 * listening through to it. A static helper splices recognized text into an EditText at a given
 * index and then moves the cursor past the inserted text.
 */
package cn.telvobex.feep.commonality.input;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import cn.telvobex.feep.core.common.VoiceRecognizer;
import cn.telvobex.feep.speech.SpeechRecognizer;

public class VoiceInput {
	private SpeechRecognizer recognizer;

	public VoiceInput(Context context) {
		recognizer = new SpeechRecognizer(context);
	}

	public void cancel() {
		recognizer.cancel();
	}

	public void startListening(VoiceRecognizer.MscRecognizerListener listener) {
		recognizer.startListening(listener);
	}

	public void stopListening() {
		recognizer.stopListening();
	}

	public static void insertText(EditText et, String text,int indexInitial) {
		if (et == null)
			return;
		// The index counts into this trimmed text, so leading and trailing whitespace of the
		// current content is dropped. Example: "ab cd" with index 2 and text "X" becomes "abX cd",
		// with the cursor at 3.
		String oldText = et.getText().toString().trim();
		String indexAgoText = oldText.substring(0, indexInitial);
		String indexAfterText = oldText.substring(indexInitial,
				oldText.length());
		String totalText = "";
		if (!TextUtils.isEmpty(oldText)) {
			totalText = indexAgoText + text + indexAfterText;
			et.setText(totalText);
		} else {
			et.setText(text);
		}
		try {
			// If the computed position is out of range for the new text, the cursor goes to the
			// end instead.
			et.setSelection(indexInitial + text.length());
		} catch (Exception e) {
			et.setSelection(et.getText().toString().length());
		}

	}
}
