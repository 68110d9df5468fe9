/*
 * Runs one fetch: reads raw data from the data source, hands it to the parser and returns the
 * result, logging each stage.
 */
package jp.co.weltalin.android.appnativeemg.appnativeemg.infra

import jp.co.weltalin.android.appnativeemg.appnativeemg.exception.EmgException
import jp.co.weltalin.android.appnativeemg.appnativeemg.logger.LoggerProvider

class EmgFetcher<S, R>(private val dataSource: DataSource<S>, private val parser: Parser<S, R>) {
    @Throws(EmgException::class)
    fun fetch(): R {
        val logger = LoggerProvider.logger
        try {
            val data: S = dataSource.get()
            logger.info("データの取得に成功:$data")
            val dataRepository: R = parser.parse(data)
            logger.info("オブジェクトへの変換に成功:$dataRepository")
            return dataRepository
        } catch (e: Exception) {
            logger.error(EmgFetcher::class.java.getSimpleName(), e)
            // An EmgException from the source or parser passes through with its code; anything
            // else becomes code 4 with the original as cause.
            if (e is EmgException) {
                throw e
            }
            throw EmgException.fromUnknownError(e)
        }
    }
}
