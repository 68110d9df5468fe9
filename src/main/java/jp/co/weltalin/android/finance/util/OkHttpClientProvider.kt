package jp.co.weltalin.android.finance.util

/**
 * Declares a singleton object with no members or behavior.
 */
object OkHttpClientProvider {
}
