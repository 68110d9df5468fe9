package jp.co.weltalin.android.finance.domain.entity.ad

/**
 * (共通)
 * YdnAdUnitId
 * */
data class YdnAdUnitId(val id: String)
