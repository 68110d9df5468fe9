/*
 * Sets looping on the given BeatingView and then starts its pulses 0 and 1, in that order.
 */
package app.voice.screen;

import jp.co.weltalin.android.voice.ui.internal.view.BeatingView;

/**
 * {@link BeatingView} の拍動表示を開始状態にする Runnable。
 */
public final class BeatingStartRunnable implements Runnable {
  public final BeatingView view;

  public BeatingStartRunnable(BeatingView instance) {
    view = instance;
  }

  @Override
  public final void run() {
    BeatingView beatingView = view;
    beatingView.looping = true;
    beatingView.startPulse(0);
    beatingView.startPulse(1);
  }
}
