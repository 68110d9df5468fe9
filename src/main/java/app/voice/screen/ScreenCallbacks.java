package app.voice.screen;

/**
 * Told of each user action on the voice screen and of its showing and dismissal, before the
 * screen's event listener decides what happens.
 */
public interface ScreenCallbacks {
  void onClose();

  void onSettings();

  void onBeatingClick();

  void onBackPressed();

  void onKeyboardClick();

  void onHelpClick();

  void onStartClick();

  void onDismiss();

  void onShown();

  void reset();
}
