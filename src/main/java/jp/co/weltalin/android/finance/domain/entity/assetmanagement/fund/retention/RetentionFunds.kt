package jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.retention

/**
 * 投資信託保有一覧 data class
 * @param totalAssets 総資産
 * @param totalAssetsHistory 総資産 履歴
 * @param categoryRetentionFunds 投資種別ごとの投資信託保有一覧リスト
 */
data class RetentionFunds(
    val totalAssets: TotalAssets,
    val totalAssetsHistory: TotalAssetsHistory,
    val categoryRetentionFunds: List<CategoryRetentionFund>
)
