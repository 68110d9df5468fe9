/*
 * Callback for a mute action, delivered with its text.
 */
package jp.co.weltalin.android.ads

interface YJIIconListener {
    fun onMute(text: String)
}
