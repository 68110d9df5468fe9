package app.voice.screen;

/**
 * {@link VoiceScreen}結果受取用リスナー。
 */
public interface ScreenEventListener {

  /**
   * VoiceScreen calls onFinish for both close and back press, and onRetry for the keyboard button,
   * so each handler covers those events together.
   */
  boolean onSubmit(VoiceScreen voiceScreen, String str);

  /**
   * @param voiceScreen 呼び出し元の {@link VoiceScreen}。
   * @return {@code true} の場合は画面を閉じない。
   */
  boolean onRetry(VoiceScreen voiceScreen);

  /**
   * @param voiceScreen 呼び出し元の {@link VoiceScreen}。
   * @return {@code true} の場合は画面を閉じない。
   */
  boolean onFinish(VoiceScreen voiceScreen);

  /**
   * @param voiceScreen 呼び出し元の {@link VoiceScreen}。
   * @param str         サジェスト候補中の選択されたテキスト。
   * @return {@code true} の場合は画面を閉じない。
   */
  boolean onResult(VoiceScreen voiceScreen, String str);
}
