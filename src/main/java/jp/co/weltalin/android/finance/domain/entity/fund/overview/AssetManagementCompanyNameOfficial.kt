package jp.co.weltalin.android.finance.domain.entity.fund.overview

import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

/**
 * 運用会社
 */
data class AssetManagementCompanyNameOfficial(val value: StringEither)
