package jp.co.weltalin.android.yjvoice2.internal.apicaller.yjvoice2

/**
 * Gives each recognition session its own API caller.
 */
interface Yjvoice2ApiCallerFactory {
    fun create(): Yjvoice2ApiCaller
}
