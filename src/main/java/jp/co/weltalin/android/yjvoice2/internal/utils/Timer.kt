package jp.co.weltalin.android.yjvoice2.internal.utils

internal class Timer(private val limit: Int) {
    private var count = 0

    companion object
}
