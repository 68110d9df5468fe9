/*
 * A volume-change listener registered on the recognizer; it only holds the RecognizerManager that
 * created it.
 */
package app.voice.screen;

import jp.co.weltalin.android.yjvoice2.recognizer.VolumeChangedListener;

/**
 * Recognizerからの音量変化を受け取る{@link VolumeChangedListener}の実装クラス。
 */
public final class VolumeListener implements VolumeChangedListener {
  public final RecognizerManager manager;

  public VolumeListener(RecognizerManager app) {
    this.manager = app;
  }
}
