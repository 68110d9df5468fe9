/*
 * Marks an Int as present (HasValueData) or absent (EmptyData); the companion is empty, so callers
 * build each case directly.
 */
package jp.co.weltalin.android.finance.domain.entity.utils

sealed interface IntEmptyEither {

    sealed interface HasValue : IntEmptyEither {
        val value: Int
    }

    sealed interface Empty : IntEmptyEither

    companion object

    data class HasValueData(override val value: Int) : HasValue

    object EmptyData : Empty
}
