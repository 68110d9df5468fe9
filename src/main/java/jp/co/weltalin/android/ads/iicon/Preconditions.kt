/*
 * Holds a zero constant. dp values at or below it fail conversion.
 */
package jp.co.weltalin.android.ads.iicon

internal object Preconditions {
    const val ZERO = 0
}
