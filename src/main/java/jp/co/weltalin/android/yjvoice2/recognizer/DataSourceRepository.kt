/*
 * Caches one DataSource from the factory, creating it on the first request or after dataSource is
 * set back to null.
 */
package jp.co.weltalin.android.yjvoice2.recognizer

import jp.co.weltalin.android.yjvoice2.recognizer.upstream.DataSource
import jp.co.weltalin.android.yjvoice2.recognizer.upstream.DataSourceFactory

internal class DataSourceRepository(private val dataSourceFactory: DataSourceFactory) {

    var dataSource: DataSource? = null

    fun obtainDataSource() = dataSource
        ?: dataSourceFactory.create().also {
            dataSource = it
        }
}
