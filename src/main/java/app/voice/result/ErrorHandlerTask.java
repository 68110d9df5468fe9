/*
 * Handles a recognition error on the UI side: if the recognizer still has a listener, it stops the
 * voice screen's timers and then reports failure through the callback holder.
 */
package app.voice.result;

import jp.co.weltalin.android.yjvoice2.recognizer.RecognizerException;
import jp.co.weltalin.android.yjvoice2.recognizer.RecognizerListener;
import jp.co.weltalin.android.yjvoice2.recognizer.VoiceRecognizer;

import app.voice.screen.RecognizerAdapter;
import app.voice.screen.VoiceScreen.RecognizerCallbackHolder;

public final class ErrorHandlerTask implements Runnable {

    public final VoiceRecognizer recognizer;

    public final RecognizerException error;

    public ErrorHandlerTask(final VoiceRecognizer voiceRecognizer, final RecognizerException recognizerException) {
        this.recognizer = voiceRecognizer;
        this.error = recognizerException;
    }

    public final void run() {
        final VoiceRecognizer voiceRecognizer = this.recognizer;
        final RecognizerListener listener = voiceRecognizer.getListener();
        // With no listener attached, nothing happens. The listener must be a RecognizerAdapter
        // whose listener is a RecognizerCallbackHolder, or the casts throw ClassCastException.
        if (listener != null) {
            final RecognizerAdapter recognizerAdapter = (RecognizerAdapter) listener;
            ((RecognizerCallbackHolder) recognizerAdapter.listener).voiceScreen.cancelTimers();
            ((RecognizerCallbackHolder) recognizerAdapter.listener).onFailure();
        }
    }
}
