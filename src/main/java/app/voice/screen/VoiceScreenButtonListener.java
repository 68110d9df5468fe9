package app.voice.screen;

/**
 * The app's view of the voice screen's buttons and animations. Set as VoiceScreen.callbacks, it
 * receives the screen's ScreenCallbacks events under these names; opening the settings has no
 * counterpart here.
 */
public interface VoiceScreenButtonListener extends ScreenCallbacks {
  void onAnimationStart();

  void onAnimationEnd();

  void onStartListening();

  void onEndListening();

  void onHelp();

  void onCancel();

  void onKeyboard();

  void onDismiss();

  void onMikeToggledOff();

  void onMikeToggledOn();

  @Override default void onShown() { onAnimationStart(); }

  @Override default void reset() { onAnimationEnd(); }

  @Override default void onStartClick() { onMikeToggledOn(); onStartListening(); }

  @Override default void onBeatingClick() { onMikeToggledOff(); onEndListening(); }

  @Override default void onHelpClick() { onHelp(); }

  @Override default void onClose() { onCancel(); }

  @Override default void onBackPressed() { onCancel(); }

  @Override default void onKeyboardClick() { onKeyboard(); }

  @Override default void onSettings() {}
}
