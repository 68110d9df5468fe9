/*
 * Result holding either an AnnounceType on success or an Exception on failure.
 */
package jp.co.weltalin.android.finance.domain.entity.announce

sealed class AnnounceTypeEither {
    data class Success(val value: AnnounceType) : AnnounceTypeEither()
    data class Failure(val exception: Exception) : AnnounceTypeEither()
}
