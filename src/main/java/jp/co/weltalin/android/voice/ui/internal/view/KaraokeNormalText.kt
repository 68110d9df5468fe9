/*
 * Declares an AppCompatTextView subclass that adds nothing to its parent.
 */
package jp.co.weltalin.android.voice.ui.internal.view

import android.content.Context

import androidx.appcompat.widget.AppCompatTextView

class KaraokeNormalText(context: Context): AppCompatTextView(context) {
}
