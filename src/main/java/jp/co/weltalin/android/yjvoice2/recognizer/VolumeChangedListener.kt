/*
 * Declares no members; VoiceRecognizer computes volume levels only while one is set.
 */
package jp.co.weltalin.android.yjvoice2.recognizer

interface VolumeChangedListener {
    companion object
}
