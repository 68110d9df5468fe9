/*
 * Lists sample rates, each carrying its frequency in hertz as an Int.
 */
package jp.co.weltalin.android.yjvoice2.recognizer.vo

enum class SampleRate(val hertz: Int) {
    SampleRate8000(8000),
    SampleRate16000(16000);

    companion object
}
