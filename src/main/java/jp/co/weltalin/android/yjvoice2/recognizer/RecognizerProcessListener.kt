package jp.co.weltalin.android.yjvoice2.recognizer

/**
 * Marker interface with no members.
 */
interface RecognizerProcessListener
