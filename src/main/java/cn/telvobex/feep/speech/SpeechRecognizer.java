/*
 * Wraps the platform speech recognizer. startListening creates it on first use, reuses it after
 * that and attaches a fresh ResultListener on each call; cancel destroys it, so the next start
 * builds a new one. Only the first entry of the final results reaches the caller's listener.
 */
package cn.telvobex.feep.speech;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;

import cn.telvobex.feep.core.common.VoiceRecognizer;

import java.util.ArrayList;

/**
 * Speech to text through the device's recognition service: startListening hears one utterance and
 * hands the best match to the listener; stopListening ends the hearing early, cancel drops it.
 * Without a recognition service on the device nothing is heard.
 */
public class SpeechRecognizer {

    private final Context context;
    private android.speech.SpeechRecognizer recognizer;

    public SpeechRecognizer(Context context) {
        this.context = context;
    }

    public void startListening(VoiceRecognizer.MscRecognizerListener listener) {
        // Returns without any callback when the device has no recognition service.
        if (!android.speech.SpeechRecognizer.isRecognitionAvailable(context)) return;
        if (recognizer == null) recognizer = android.speech.SpeechRecognizer.createSpeechRecognizer(context);
        // Each start replaces the previous listener, so only the latest caller hears results.
        recognizer.setRecognitionListener(new ResultListener(listener));
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // The free-form model suits open dictation rather than short commands.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        recognizer.startListening(intent);
    }

    public void stopListening() {
        if (recognizer != null) recognizer.stopListening();
    }

    public void cancel() {
        if (recognizer != null) {
            recognizer.cancel();
            // destroy() releases the recognizer; the field is nulled so a later start creates a
            // fresh one instead of reusing a destroyed one.
            recognizer.destroy();
            recognizer = null;
        }
    }

    private static class ResultListener implements RecognitionListener {
        private final VoiceRecognizer.MscRecognizerListener listener;

        ResultListener(VoiceRecognizer.MscRecognizerListener listener) {
            this.listener = listener;
        }

        @Override
        public void onResults(Bundle results) {
            // The matches come ordered by confidence, so the first is the best guess; an empty
            // list or a null listener passes nothing on.
            ArrayList<String> texts = results.getStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION);
            if (texts != null && !texts.isEmpty() && listener != null) listener.onRecognized(texts.get(0));
        }

        @Override public void onReadyForSpeech(Bundle params) { }
        @Override public void onBeginningOfSpeech() { }
        @Override public void onRmsChanged(float rmsdB) { }
        @Override public void onBufferReceived(byte[] buffer) { }
        @Override public void onEndOfSpeech() { }
        /**
         * Errors, partial results and the other events are ignored, so the caller's listener hears
         * nothing when recognition fails.
         */
        @Override public void onError(int error) { }
        @Override public void onPartialResults(Bundle partialResults) { }
        @Override public void onEvent(int eventType, Bundle params) { }
    }
}
