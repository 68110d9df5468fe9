/*
 * Sorts an optional string into having a value or being empty, with of as the factory that treats
 * null and zero-length input alike.
 */
package jp.co.weltalin.android.finance.domain.entity.shared

sealed interface StringEmptyEither {
    /**
     * Both checks test the type only, so any HasValue implementation counts as non-empty whatever
     * its value holds.
     */
    fun isNotEmpty(): Boolean = this is HasValue

    fun isEmpty(): Boolean = this is Empty

    interface HasValue : StringEmptyEither {
        val value: String
    }

    interface Empty : StringEmptyEither {

    }

    data class HasValueData(override val value: String) : HasValue

    object EmptyData : Empty

    companion object {
        /**
         * Null and zero-length input both return the single EmptyData object, while a
         * whitespace-only string such as " " becomes HasValueData.
         */
        fun of(value: String?): StringEmptyEither {
            return when {
                value == null -> {
                    EmptyData
                }
                value.isEmpty() -> {
                    EmptyData
                }
                else -> {
                    HasValueData(value)
                }
            }
        }
    }
}
