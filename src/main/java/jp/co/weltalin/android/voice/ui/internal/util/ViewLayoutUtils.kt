/*
 * Holds one constant integer field whose value is zero.
 */
package jp.co.weltalin.android.voice.ui.internal.util

/**
 * ViewLayoutUtils
 * Layoutのユーティリティ
 */
internal object ViewLayoutUtils {

    @JvmField
    internal val defaultLayout: Int = 0
}
