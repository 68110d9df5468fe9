/*
 * Stores the terminal identifier as one string under a single key in the accessor's preferences
 * file.
 */
package jp.co.weltalin.android.yjvoice2.recognizer.persistance

import android.content.Context

class SharedPreferencesTermIdRepository(context: Context) : TermIdRepository {
    val sharedPreferencesAccessor = SharedPreferencesAccessor(context)

    /**
     * Returns null until an identifier has been saved.
     */
    override fun getTermId(): String? =
        sharedPreferencesAccessor.sharedPreferences.getString(TERM_ID_KEY, null)

    /**
     * apply() updates memory at once and writes to disk in the background, so a later read sees
     * the new value; each call overwrites the last.
     */
    override fun setTermId(termId: String) {
        sharedPreferencesAccessor.sharedPreferences.edit().putString(TERM_ID_KEY, termId)
            .apply()
    }

    companion object {
        private const val TERM_ID_KEY = "TERM_ID"
    }
}
