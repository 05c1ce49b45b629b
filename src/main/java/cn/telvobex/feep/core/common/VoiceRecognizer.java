package cn.telvobex.feep.core.common;

/** Speech input. */
public final class VoiceRecognizer {

    private VoiceRecognizer() {
    }

    /** Receives the text recognised from the user's speech. */
    public interface MscRecognizerListener {
        void onRecognized(String text);
    }
}
