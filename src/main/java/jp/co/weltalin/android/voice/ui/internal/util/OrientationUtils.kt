/*
 * Holds one constant integer field whose value is zero.
 */
package jp.co.weltalin.android.voice.ui.internal.util

internal object OrientationUtils {

    @JvmField
    internal val defaultOrientation: Int = 0
}
