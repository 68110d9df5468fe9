/*
 * Opens a private SharedPreferences file whose name is a fixed constant, so every instance reaches
 * the same file.
 */
package jp.co.weltalin.android.yjvoice2.recognizer.persistance

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesAccessor(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val FILE_NAME = "vui_tm_i"
    }
}
