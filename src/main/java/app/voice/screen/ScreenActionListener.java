package app.voice.screen;

/**
 * Receives the recognizer's outcome for the voice screen (VoiceScreen.RecognizerCallbackHolder).
 */
public interface ScreenActionListener extends ScreenMarker {
  void onFailure();
}
