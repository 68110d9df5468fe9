package app.voice.screen;

/**
 * The callbacks a VoiceScreen has until its owner sets others: every action is ignored.
 */
public final class DefaultScreenCallbacks implements ScreenCallbacks {
  @Override public void onClose() {}

  @Override public void onSettings() {}

  @Override public void onBeatingClick() {}

  @Override public void onBackPressed() {}

  @Override public void onKeyboardClick() {}

  @Override public void onHelpClick() {}

  @Override public void onStartClick() {}

  @Override public void onDismiss() {}

  @Override public void onShown() {}

  @Override public void reset() {}
}
