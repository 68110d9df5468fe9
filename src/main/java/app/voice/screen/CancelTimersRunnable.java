/*
 * A Runnable that clears the owning VoiceScreen's pending hint and suggestion timers.
 * RecognizerListener2 posts it to the main thread when the recognizer reports onCancelTimers.
 */
package app.voice.screen;

/**
 * {@link VoiceScreen#cancelTimers()} を呼び出す Runnable。
 */
public final class CancelTimersRunnable implements Runnable {
  public final ScreenActionListener screen;

  public CancelTimersRunnable(ScreenActionListener screen) {
    this.screen = screen;
  }

  @Override
  public final void run() {
    VoiceScreen.RecognizerCallbackHolder callbackHolder = (VoiceScreen.RecognizerCallbackHolder) this.screen;
    callbackHolder.voiceScreen.cancelTimers();
  }
}
