package jp.co.weltalin.android.yjvoice2.recognizer.upstream

/**
 * Makes the DataSource a recognizer reads audio from.
 */
interface DataSourceFactory {
    fun create(): DataSource
}
