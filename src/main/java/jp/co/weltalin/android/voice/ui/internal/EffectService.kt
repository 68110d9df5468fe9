/*
 * Creates one Effect from the context and keeps it beside the given VoiceConfig.
 */
package jp.co.weltalin.android.voice.ui.internal

import android.content.Context
import jp.co.weltalin.android.voice.ui.VoiceConfig

class EffectService constructor(context: Context, val config: VoiceConfig) {
    val effect = Effect(context)
}
