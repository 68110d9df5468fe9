/*
 * Wraps a String as HasValueData or the single EmptyData, with hasValue and isEmpty telling the
 * two cases apart.
 */
package jp.co.weltalin.android.finance.domain.entity.utils

sealed interface StringEmptyEither {

    val hasValue: Boolean get() = this is HasValue

    val isEmpty: Boolean get() = this is Empty

    sealed interface HasValue : StringEmptyEither {
        val value: String
    }

    sealed interface Empty : StringEmptyEither

    companion object {
        /**
         * The same as the companion itself, for callers that name it in lower case.
         */
        @JvmField
        val companion = this

        fun of(value: String?): StringEmptyEither = invoke(value)

        /**
         * Null and "" both give EmptyData, unlike BigDecimalEmptyEither where only null does; a
         * blank " " is still wrapped as a value.
         */
        operator fun invoke(value: String?): StringEmptyEither {
            return when {
                value.isNullOrEmpty() -> EmptyData
                else -> HasValueData(value)
            }
        }
    }

    data class HasValueData(override val value: String) : HasValue

    object EmptyData : Empty
}
