/*
 * Holds a single process-wide InternalRepository slot, null until something assigns it.
 */
package jp.co.weltalin.android.appnativeemg.appnativeemg.data

object EmgRepository {
    var internalRepository: InternalRepository? = null
}
