/*
 * Holds a fixed limit and a mutable count that starts at zero.
 */
package jp.co.weltalin.android.yjvoice2.internal.utils

class Timer(val limit: Int) {
    var count = 0

    companion object
}
