/*
 * Holds per-session flags that make each detection report true only once.
 */
package jp.co.weltalin.android.yjvoice2.recognizer

internal class VadState {
    var startPointDetected = false
    var endPointDetected = false
}
