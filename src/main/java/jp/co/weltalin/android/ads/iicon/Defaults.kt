/*
 * Holds a shared zero constant, compared against display density.
 */
package jp.co.weltalin.android.ads.iicon

internal object Defaults {
    const val ZERO = 0
}
