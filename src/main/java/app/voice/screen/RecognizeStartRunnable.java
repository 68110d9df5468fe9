/*
 * Runs on the main thread when recognition starts. It plays the START sound and vibration
 * according to the effect config, then starts the beating animation if the screen config enables
 * it.
 */
package app.voice.screen;

import android.util.Log;

import java.util.Objects;

import jp.co.weltalin.android.voice.ui.internal.Effect;
import jp.co.weltalin.android.voice.ui.internal.EffectService;
import jp.co.weltalin.android.voice.ui.internal.view.BeatingView;

/**
 * 録音開始を通知するRunnableな実装クラス。
 */
public final class RecognizeStartRunnable implements Runnable {
  public final ScreenActionListener screen;

  public RecognizeStartRunnable(ScreenActionListener screen) {
    this.screen = screen;
  }

  @Override
  public final void run() {
    // Throws ClassCastException unless the listener is a VoiceScreen.RecognizerCallbackHolder.
    VoiceScreen.RecognizerCallbackHolder callbackHolder = (VoiceScreen.RecognizerCallbackHolder) this.screen;
    Objects.requireNonNull(callbackHolder);
    Effect.Type start = Effect.Type.START;
    Log.d("VoiceUI", "onRecognizeStart()");
    EffectService effectService = callbackHolder.voiceScreen.effectService;
    // The sound is gated by the cancelable flag and the vibration by showHints; each flag is
    // checked on its own.
    if (effectService.getConfig().cancelable) {
      effectService.getEffect().playSound(start);
    }
    EffectService effectService1 = callbackHolder.voiceScreen.effectService;
    if (effectService1.getConfig().showHints) {
      effectService1.getEffect().vibrate(start);
    }
    Objects.requireNonNull(callbackHolder.voiceScreen);
    EmptyTag emptyTag = VoiceScreen.emptyTag;
    Objects.requireNonNull(callbackHolder.voiceScreen.adapter);
    VoiceScreen2 voiceScreen2 = callbackHolder.voiceScreen.getOrCreateScreen();
    if (voiceScreen2.config.touchOutsideDismiss) {
      BeatingView beatingView = voiceScreen2.beatingView;
      Objects.requireNonNull(beatingView);
      // Posting defers the pulse start to the view's message queue instead of starting it inline.
      beatingView.post(new BeatingStartRunnable(beatingView));
    }
  }
}
