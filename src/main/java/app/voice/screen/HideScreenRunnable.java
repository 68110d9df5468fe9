/*
 * A Runnable that hides the suggestion views of the screen, creating the screen if it is absent,
 * and then clears pending timers. It is posted when the start point is detected.
 */
package app.voice.screen;

/**
 * 候補表示を隠し、タイマーを解除する Runnable。
 */
public final class HideScreenRunnable implements Runnable {
  public final ScreenActionListener screen;

  public HideScreenRunnable(ScreenActionListener screen) {
    this.screen = screen;
  }

  @Override
  public final void run() {
    VoiceScreen.RecognizerCallbackHolder callbackHolder = (VoiceScreen.RecognizerCallbackHolder) this.screen;
    callbackHolder.voiceScreen.getOrCreateScreen().hideSuggestionViews();
    callbackHolder.voiceScreen.cancelTimers();
  }
}
