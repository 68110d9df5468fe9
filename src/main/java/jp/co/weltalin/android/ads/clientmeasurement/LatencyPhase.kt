package jp.co.weltalin.android.ads.clientmeasurement

/**
 * レイテンシー計測区間
 */
enum class LatencyPhase {
    /**
     * 各レイテンシー測定区間の時間（ミリ秒単位）： 前処理
     */
    PRE_PROCESSING_TIME,

    /**
     * 各レイテンシー測定区間の時間（ミリ秒単位）： サーバレスポンス
     */
    RESPONSE_TIME,

    /**
     * 各レイテンシー測定区間の時間（ミリ秒単位）：後処理
     */
    POST_PROCESSING_TIME,

    /**
     * 各レイテンシー測定区間の時間（ミリ秒単位）：トータル
     */
    TOTAL_TIME
}
