/*
 * Lists audio codecs, each tagged with a format name; Lpcm uses "wav".
 */
package jp.co.weltalin.android.yjvoice2.recognizer.vo

enum class Codec(val formatName: String) {
    Lpcm("wav"),
    Speex("speex"),
    Flac("flac")
}
