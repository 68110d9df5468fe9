/*
 * Declares an empty class whose hashCode always throws NullPointerException.
 */
package jp.co.weltalin.android.yjvoice2.recognizer.config

class Location {
    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
