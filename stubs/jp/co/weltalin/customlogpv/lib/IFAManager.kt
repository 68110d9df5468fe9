// Stand-in for the custom-log PV library's IFAManager under its shrunk name; the code calls only a2, which the shrinker
// merged into it from Kotlin's lazy, so a2 hands on to lazy.
package jp.co.weltalin.customlogpv.lib

object IFAManager {
    fun <T> a2(initializer: () -> T): Lazy<T> = lazy(initializer)
}
