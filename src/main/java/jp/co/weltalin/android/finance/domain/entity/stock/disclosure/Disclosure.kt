package jp.co.weltalin.android.finance.domain.entity.stock.disclosure

import jp.co.weltalin.android.finance.domain.entity.items.DateTime
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

/**
 * 開示情報
 *
 * @property name 開示書類名
 * @property number 開示書類の番号
 * @property filePath ファイルパス
 * @property dateTime 日付時間クラス
 * @property fileSize ファイルサイズ
 */
data class Disclosure(
    val name: StringEither,
    val number: DisclosureNumber,
    val filePath: StringEither,
    val dateTime: DateTime,
    val fileSize: StringEither
)
