/*
 * The process listener handed to the VoiceRecognizer, which turns recognition lifecycle events
 * into screen updates. Recognition start, start-point detection and timer cancellation each post a
 * matching Runnable through RecognizerManager.postOnMainThread. End-point detection does nothing.
 */
package app.voice.screen;

import jp.co.weltalin.android.yjvoice2.recognizer.RecognizerProcessListener;

public class RecognizerListener2 implements RecognizerProcessListener {
  public final RecognizerManager manager;
  public final ScreenActionListener listener;

  public RecognizerListener2(RecognizerManager app, ScreenActionListener callbacks) {
    this.manager = app;
    this.listener = callbacks;
  }

  // The task reports from its worker thread, so each screen change is posted to the main thread.
  @Override
  public void onStartRecognition() {
    RecognizerManager.postOnMainThread(manager, new RecognizeStartRunnable(listener));
  }

  @Override
  public void onStartPointDetected() {
    RecognizerManager.postOnMainThread(manager, new HideScreenRunnable(listener));
  }

  /**
   * No screen change is made when the end point is detected.
   */
  @Override
  public void onEndPointDetected() {
  }

  @Override
  public void onCancelTimers() {
    RecognizerManager.postOnMainThread(manager, new CancelTimersRunnable(listener));
  }
}
