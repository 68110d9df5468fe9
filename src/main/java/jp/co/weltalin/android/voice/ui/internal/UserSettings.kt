/*
 * Opens the private preferences file pref_voice_ui and declares typed keys; LOG_STORE is the only
 * key and defaults to true.
 */
package jp.co.weltalin.android.voice.ui.internal

import android.content.Context
import android.content.SharedPreferences

class UserSettings constructor(context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences(
            "pref_voice_ui",
            Context.MODE_PRIVATE
    )

    class Key<T>(name: String, defaultValue: T) {
        companion object {
            val logStore: Key<Boolean> = Key("LOG_STORE", true)
        }
    }
}
