/*
 * The default ScreenEventListener, whose callbacks all return false. After onFinish, onRetry or
 * onResult, VoiceScreen therefore dismisses the screen if it is showing.
 */
package app.voice.screen;

/**
 * {@link VoiceScreen}結果受取用リスナーのNull Object実装。
 */
public class NoOpScreenListener implements ScreenEventListener {
  @Override
  public boolean onSubmit(VoiceScreen voiceScreen, String str) {
    return false;
  }

  @Override
  public boolean onRetry(VoiceScreen voiceScreen) {
    return false;
  }

  @Override
  public boolean onFinish(VoiceScreen voiceScreen) {
    return false;
  }

  @Override
  public boolean onResult(VoiceScreen voiceScreen, String str) {
    return false;
  }
}
