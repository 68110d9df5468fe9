package app.voice.screen;

/**
 * One voice screen session, shared by the screen and its RecognizerManager.
 */
public final class SessionState {
}
