/*
 * Wraps one ScreenMarker in a final field so it can be passed around as a single object.
 */
package jp.co.weltalin.android.voice.ui;

import app.voice.screen.ScreenMarker;

/**
 * コールバックを保持するクラス。
 *
 */
public final class CallbackHolder {
    public final ScreenMarker listener;


    /** コンストラクタ */
    public CallbackHolder(ScreenMarker listener) {
        this.listener = listener;
    }
}
