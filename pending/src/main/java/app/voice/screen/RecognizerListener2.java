package app.voice.screen;

import jp.co.weltalin.android.yjvoice2.recognizer.RecognizerProcessListener;

/**
 * Registered on the recognizer by RecognizerManager.getRecognizer(), together with the manager and
 * screen callbacks.
 */
public class RecognizerListener2 implements RecognizerProcessListener {
  public final RecognizerManager manager;
  public final ScreenActionListener listener;

  public RecognizerListener2(RecognizerManager app, ScreenActionListener callbacks) {
    this.manager = app;
    this.listener = callbacks;
  }
}
