/*
 * Models review-request state: not yet requested, or requested with a stored Long timestamp.
 */
package jp.co.weltalin.android.finance.domain.entity.review

/**
 * レビュー依頼済みか否か
 */
sealed class IsAlreadyAppeal {
    object NotAlready: IsAlreadyAppeal()
    data class Already(val timeOfAppealTimeMillis: Long): IsAlreadyAppeal()
}
