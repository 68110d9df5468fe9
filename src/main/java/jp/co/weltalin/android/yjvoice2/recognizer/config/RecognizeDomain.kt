package jp.co.weltalin.android.yjvoice2.recognizer.config

/**
 * 音声認識の対象分野の設定
 * Each value is the constant's name in lowercase, like TextNormalizer's.
 */
enum class RecognizeDomain(val value: String) {
    VoiceSearch("voicesearch"),
    Dialogue("dialogue"),
    Carnavi("carnavi"),
}
