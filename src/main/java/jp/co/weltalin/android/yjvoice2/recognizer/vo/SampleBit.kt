/*
 * Lists sample bit depths, each carrying its bit count as an Int.
 */
package jp.co.weltalin.android.yjvoice2.recognizer.vo

enum class SampleBit(val bitCount: Int) {
    SampleBit8(8),
    SampleBit16(16)
}
