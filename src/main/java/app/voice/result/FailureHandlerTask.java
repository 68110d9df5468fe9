/*
 * Gives feedback when speech was not recognized. If the recognizer still has a listener, it
 * cancels the screen timers and restarts the beating animation. It plays the failure sound and
 * vibration as the effect config allows, then writes the not-recognized title and hint and puts
 * the screen back into its listening state.
 */
package app.voice.result;

import java.util.Objects;

import jp.co.weltalin.android.voice.ui.VoiceConfig;
import jp.co.weltalin.android.voice.ui.internal.Effect;
import jp.co.weltalin.android.voice.ui.internal.EffectService;
import jp.co.weltalin.android.yjvoice2.recognizer.RecognizerListener;
import jp.co.weltalin.android.yjvoice2.recognizer.VoiceRecognizer;

import app.voice.screen.EmptyTag;
import app.voice.screen.RecognizerAdapter;
import app.voice.screen.VoiceScreen;
import app.voice.screen.VoiceScreen2;
import app.voice.screen.VoiceScreen.RecognizerCallbackHolder;


public final class FailureHandlerTask implements Runnable {
    public final VoiceRecognizer recognizer;

    public FailureHandlerTask(final VoiceRecognizer voiceRecognizer) {
        this.recognizer = voiceRecognizer;
    }

    public final void run() {
        final VoiceRecognizer voiceRecognizer = this.recognizer;
        final RecognizerListener listener = voiceRecognizer.getListener();
        // Nothing runs without a listener. The casts below assume the same RecognizerAdapter and
        // RecognizerCallbackHolder chain that the error and success tasks use.
        if (listener != null) {
            final RecognizerAdapter recognizerAdapter = (RecognizerAdapter) listener;
            ((RecognizerCallbackHolder) recognizerAdapter.listener).voiceScreen.cancelTimers();
            final RecognizerCallbackHolder recognizerCallbackHolder = (RecognizerCallbackHolder) recognizerAdapter.listener;
            final Effect.Type type = Effect.Type.FAILURE;
            recognizerCallbackHolder.voiceScreen.getOrCreateScreen().startBeatingAnimation();
            final EffectService effectService = recognizerCallbackHolder.voiceScreen.effectService;
            // The failure sound is gated on the config's cancelable flag and the vibration on its
            // showHints flag, and each is checked on its own.
            if (effectService.getConfig().cancelable) {
                effectService.getEffect().playSound(type);
            }
            final EffectService effectService2 = recognizerCallbackHolder.voiceScreen.effectService;
            if (effectService2.getConfig().showHints) {
                effectService2.getEffect().vibrate(type);
            }
            Objects.requireNonNull(recognizerCallbackHolder.voiceScreen);
            EmptyTag emptyTag = VoiceScreen.emptyTag;
            Objects.requireNonNull(recognizerCallbackHolder.voiceScreen.adapter);
            final VoiceScreen2 view = recognizerCallbackHolder.voiceScreen.getOrCreateScreen();
            VoiceConfig config = view.config;
            // The not-recognized title and hint are written into the message text first, and then
            // showListening switches the view state.
            config.applyHint(view.messageText, config.notRecognizedTitleResId, config.notRecognizedHint);
            view.showListening();
        }
    }
}
