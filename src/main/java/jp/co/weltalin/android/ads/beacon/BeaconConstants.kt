/*
 * Holds a package-wide integer default constant, whose value is zero.
 */
package jp.co.weltalin.android.ads.beacon

/** このjarで共通使用する定数を持つクラス.
 */
object BeaconConstants {
    const val DEFAULT_VALUE: Int = 0
}
