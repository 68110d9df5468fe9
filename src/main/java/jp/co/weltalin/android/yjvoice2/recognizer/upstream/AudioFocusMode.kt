package jp.co.weltalin.android.yjvoice2.recognizer.upstream

/**
 * What recording does to other audio: withPlay lets it play on; mute takes the audio focus while
 * music is playing, so the music pauses during recognition.
 */
enum class AudioFocusMode {
    withPlay,
    mute,
}
