package jp.co.weltalin.android.yjvoice2.recognizer

/**
 * Recording was asked for without the RECORD_AUDIO permission.
 */
class PermissionNotGrantedException : RuntimeException("RECORD_AUDIO permission is not granted")
