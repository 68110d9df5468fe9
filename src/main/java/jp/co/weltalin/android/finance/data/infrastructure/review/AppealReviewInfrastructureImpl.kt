/*
 * Keeps a Context and a SharedPreferences given by the caller and adds nothing to the empty
 * AppealReviewInfrastructure contract.
 */
package jp.co.weltalin.android.finance.data.infrastructure.review

import android.content.Context
import android.content.SharedPreferences

class AppealReviewInfrastructureImpl(
    val context: Context,
    val sharedPreference: SharedPreferences
) : AppealReviewInfrastructure {
}
