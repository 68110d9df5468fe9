/*
 * Declares one callback, onIconEvent, which receives an icon action string.
 */
package jp.co.weltalin.android.ads

interface YJIIconViewListener {

	fun onIconEvent(action: String)
}
