package jp.co.weltalin.android.finance.domain.entity.stock.priceboard

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.CrossStatusEither
import jp.co.weltalin.android.finance.domain.entity.items.DateTime
import jp.co.weltalin.android.finance.domain.entity.items.IsYearHighPrice
import jp.co.weltalin.android.finance.domain.entity.items.IsYearLowPrice
import jp.co.weltalin.android.finance.domain.entity.items.MarketName
import jp.co.weltalin.android.finance.domain.entity.items.PreviousClosePrice
import jp.co.weltalin.android.finance.domain.entity.items.Price
import jp.co.weltalin.android.finance.domain.entity.items.PriceChange
import jp.co.weltalin.android.finance.domain.entity.items.PriceChangeRate
import jp.co.weltalin.android.finance.domain.entity.items.ShortName
import jp.co.weltalin.android.finance.domain.entity.items.StockName
import jp.co.weltalin.android.finance.domain.usecase.stock.DelayTime

/**
 * 株価ボード情報
 */
data class StockPriceBoard(
    /**
     * レスポンスパラメータ .StockCode
     *  - 対象の株式銘柄の証券コード
     */
    val stockCode: Code.Stock,

    /**
     * レスポンスパラメータ .StockName
     *  - 対象の株式銘柄名
     */
    val stockName: StockName,

    /**
     * レスポンスパラメータ .ShortName
     *  - 対象の株式銘柄名(略称)
     */
    val shortName: ShortName,

    /**
     * レスポンスパラメータ .MarketName
     *  - 対象の株式銘柄の最終上場市場名
     */
    val marketName: MarketName,

    /**
     * レスポンスパラメータ .Price
     *  - 株価
     */
    val price: Price,

    /**
     * レスポンスパラメータ .PriceChange
     *  - 前日比
     */
    val priceChange: PriceChange,

    /**
     * レスポンスパラメータ .PriceChangeRate
     *  - 騰落率
     */
    val priceChangeRate: PriceChangeRate,

    /**
     * レスポンスパラメータ .PreviousClosePrice
     *  - 前日終値
     */
    val previousClosePrice: PreviousClosePrice,

    /**
     * リクエストパラメータ .Delay
     *  - true: 抽出日時に対応する遅延時間の株価情報を取得
     *  - false: リアルタイムの株価情報を取得
     */
    val delayTime: DelayTime,

    /**
     * レスポンスパラメータ .DateTime
     *  - データ更新日時
     */
    val dateTime: DateTime,

    /**
     * 株価が年初来高値かの判定フラグ
     *  - true: 株価が年初来高値
     *  - false: 株価が年初来高値ではない
     */
    val isYearHighPrice: IsYearHighPrice,

    /**
     * 株価が年初来安値かの判定フラグ
     *  - true: 株価が年初来安値
     *  - false: 株価が年初来安値ではない
     */
    val isYearLowPrice: IsYearLowPrice,

    /**
     * 株価が上限株価ストップ高ラインになっているかの判定フラグ
     *  - ストップ高：true
     *  - ストップ高でない：false
     */
    val isStopHighPrice: IsStopHighPrice,

    /**
     * 株価が下限株価ストップ安ラインになっているかの判定フラグ
     *  - ストップ安：true
     *  - ストップ安でない：false
     */
    val isStopLowPrice: IsStopLowPrice,

    /**
     * クロスの判定フラグ
     *  - true: 短期線が長期線を超えた
     *  - false: 短期線が長期線を下回った
     */
    val crossStatusEither: CrossStatusEither
)
