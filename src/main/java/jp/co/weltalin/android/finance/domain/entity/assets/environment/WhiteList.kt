package jp.co.weltalin.android.finance.domain.entity.assets.environment

import jp.co.weltalin.android.finance.domain.entity.assets.shared.ExtraParameter

/**
 * Entity of white lists.
 */
data class WhiteList(
    val browse: Browse,
    val auth: Auth,
    val authWithYJLogin: AuthWithYJLogin
) : ExtraParameter
