/*
 * Declares a LinearLayout subclass that adds nothing to its parent.
 */
package jp.co.weltalin.android.voice.ui.internal.view

import android.content.Context
import android.widget.LinearLayout

class KaraokeHintLineTextLayout(context: Context): LinearLayout(context) {
}
