package jp.co.weltalin.android.yjvoice2.recognizer

/**
 * 音声認識の監視
 */
interface RecognizerListener
