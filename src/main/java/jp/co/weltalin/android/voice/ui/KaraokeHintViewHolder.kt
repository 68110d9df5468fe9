/*
 * Looks up a karaoke hint row and its check mark inside one root view, and fails at construction
 * if either id is absent.
 */
package jp.co.weltalin.android.voice.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

class KaraokeHintViewHolder(
        val rootView: View
) {
    val hintLine: LinearLayout = rootView.findViewById(R.id.voice_ui_karaoke_hintline_linearlayout)!!
    val checkmark: ImageView = rootView.findViewById(R.id.voice_ui_karaoke_checkmark)!!
}
