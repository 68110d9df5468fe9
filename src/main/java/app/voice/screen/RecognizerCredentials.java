package app.voice.screen;

/**
 * The client id and secret the voice screen was opened with; the recognizer reads them once, when
 * it is built.
 */
public final class RecognizerCredentials {
  public final String clientId;
  public final String secret;

  public RecognizerCredentials(String clientId, String secret) {
    this.clientId = clientId;
    this.secret = secret;
  }
}
