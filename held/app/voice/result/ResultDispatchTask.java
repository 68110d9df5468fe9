package app.voice.result;

import jp.co.weltalin.android.voice.ui._$$Lambda$HGRPOautTbxJmH6gz0vOOpZWufY;
import jp.co.weltalin.android.yjvoice2.recognizer.RecognizeResult;
import jp.co.weltalin.android.yjvoice2.recognizer.VoiceRecognizer;

import app.voice.screen.VoiceScreen.RecognizerCallbackHolder;

import support.lang.enums.Ordinals;

/**
 * Shows a recognition result on the screen, but only when callback g is set.
 */
public final class ResultDispatchTask implements Runnable {

    public final VoiceRecognizer recognizer;

    public final RecognizeResult result;

    public ResultDispatchTask(final VoiceRecognizer voiceRecognizer, final RecognizeResult recognizeResult) {
        this.recognizer = voiceRecognizer;
        this.result = recognizeResult;
    }

    public final void run() {
        final VoiceRecognizer voiceRecognizer = this.recognizer;
        final RecognizeResult recognizeResult = this.result;
        final _$$Lambda$HGRPOautTbxJmH6gz0vOOpZWufY callback = voiceRecognizer.g;
        if (callback != null) {
            final RecognizerCallbackHolder recognizerCallbackHolder = (RecognizerCallbackHolder) callback.a;
            final int mode = Ordinals.ordinal(recognizerCallbackHolder.screen.config.resultSettings.textMode);
            // b falls back to a_4 when it is null. Text modes 1 and 2 show that value. Any other
            // mode shows a_4 as it is, even when it is null.
            String str = recognizeResult.b;
            if (str == null) {
                str = recognizeResult.a_4;
            }
            String str2 = recognizeResult.a_4;
            if (mode == 1 || mode == 2) {
                str2 = str;
            }
            recognizerCallbackHolder.screen.getView().setText(str2);
        }
    }
}
