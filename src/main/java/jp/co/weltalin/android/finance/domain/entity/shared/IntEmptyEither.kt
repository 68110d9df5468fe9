/*
 * An Int that is either absent, as EmptyData, or present, as HasValueData, grouped under the Empty
 * and HasValue interfaces.
 */
package jp.co.weltalin.android.finance.domain.entity.shared

sealed interface IntEmptyEither {
    interface Empty : IntEmptyEither
    interface HasValue : IntEmptyEither {
        val value: Int
    }

    object EmptyData : Empty
    data class HasValueData(
        override val value: Int
    ) : HasValue

    companion object
}
