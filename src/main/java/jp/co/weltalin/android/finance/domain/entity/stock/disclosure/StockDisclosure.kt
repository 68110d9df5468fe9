package jp.co.weltalin.android.finance.domain.entity.stock.disclosure

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.utils.Page

/**
 * 概要・開示書類一覧取得結果なドメインを表すデータクラス
 *
 * @property code 証券コード
 * @property disclosures 開示情報のリスト
 * @property page ページ情報
 * @property totalSize 全ページの合計サイズ
 * @property hasNext ページの次があるか
 */
data class StockDisclosure(
    val code: Code.Stock,
    val disclosures: List<Disclosure>,
    val page: Page,
    val totalSize: Long,
    val hasNext: Boolean
)
