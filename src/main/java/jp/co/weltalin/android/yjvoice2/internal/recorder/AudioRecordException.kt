package jp.co.weltalin.android.yjvoice2.internal.recorder

/**
 * AudioRecord could not be set up or read; code is the error or state value it returned.
 */
class AudioRecordException(val code: Int) : RuntimeException("AudioRecord failed: $code")
