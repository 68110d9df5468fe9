package app.voice.result;

import jp.co.weltalin.android.voice.ui.CallbackHolder;
import jp.co.weltalin.android.yjvoice2.recognizer.RecognizeResult;
import jp.co.weltalin.android.yjvoice2.recognizer.VoiceRecognizer;

import app.voice.screen.VoiceScreen.RecognizerCallbackHolder;

import g.h.a.g_2;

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
        final CallbackHolder callback = voiceRecognizer.getUiCallback();
        if (callback != null) {
            final RecognizerCallbackHolder recognizerCallbackHolder = (RecognizerCallbackHolder) callback.listener;
            final int mode = g_2.l(recognizerCallbackHolder.voiceScreen.config.recognizerConfig.ngMaskedMode);
            // The filtered result falls back to the result when it is null. Text modes 1 and 2 show
            // that value. Any other mode shows the result as it is, even when it is null.
            String str = recognizeResult.getFilteredResult();
            if (str == null) {
                str = recognizeResult.getResult();
            }
            String str2 = recognizeResult.getResult();
            if (mode == 1 || mode == 2) {
                str2 = str;
            }
            recognizerCallbackHolder.voiceScreen.getOrCreateScreen().showResult(str2);
        }
    }
}
