/*
 * Holds either a parsed ImportantLevel or the Exception kept in its place, so a bad level does not
 * have to be thrown.
 */
package jp.co.weltalin.android.finance.domain.entity.economic

sealed class ImportantLevelEither {
    data class Success(
        val importantLevel: ImportantLevel
    ) : ImportantLevelEither()

    data class Failure(
        val exception: Exception
    ) : ImportantLevelEither()
}
