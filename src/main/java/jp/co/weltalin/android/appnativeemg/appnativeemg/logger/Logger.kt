/*
 * Contract for debug, info and error output, with error also receiving an exception.
 */
package jp.co.weltalin.android.appnativeemg.appnativeemg.logger

interface Logger {

    fun debug(message: String)

    fun info(message: String)

    fun error(message: String, e: Exception)

}
