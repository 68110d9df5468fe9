/*
 * Enumerates the parameters that make up a client measurement report, grouped by app, device, ad
 * request, ad design, latency and error. The four LATENCY_ entries share their suffixes with the
 * four LatencyPhase values. Each entry carries a key string taken from its own name.
 */
package jp.co.weltalin.android.ads.clientmeasurement

/**
 * クライアント計測に使用するパラメータ
 */
enum class MeasurementParameter {
    /**
     * アプリに組み込まれたYAdSDKのバージョン
     */
    APP_ADSDK_VERSION,

    /**
     * アプリに組み込まれたYVAdSDKのバージョン
     */
    APP_VADSDK_VERSION,

    /**
     * リクエストを送信したアプリのPackage Name
     */
    APP_ID,

    /**
     * リクエストを送信したアプリのバージョン
     */
    APP_VERSION,

    /**
     * 広告をリクエストしたデバイスのOS (Android)
     */
    DEVICE_OS,

    /**
     * 広告をリクエストしたデバイスのOSバージョン
     */
    DEVICE_OS_VERSION,

    /**
     * 広告をリクエストしたデバイスのデバイス名
     */
    DEVICE_NAME,

    /**
     * 広告をリクエストしたデバイスが接続しているネットワーク
     */
    DEVICE_NETWORK,

    /**
     * ParamsのAdUnitIDでセットされた値
     */
    ADREQUEST_ADUNIT_ID,

    /**
     * 接続先のhttp host
     */
    ADREQUEST_URL_HOST,

    /**
     * 広告のサービス配信を行うか否かのフラグ
     */
    ADREQUEST_IS_TEST,

    /**
     * 広告のリクエストに対するレスポンスの広告のリクエストID
     */
    ADREQUEST_REQUEST_ID,

    /**
     * リクエストに対するレスポンスの広告タイプ
     */
    ADREQUEST_ADTYPE,

    /**
     * ParamsのAdNumでセットされた値（広告を複数配信するリクエストの場合に有効）
     */
    ADREQUEST_AD_NUM,

    /**
     * HTTPレスポンスのコード
     */
    ADREQUEST_RESPONSE_CODE,

    /**
     * レスポンスの広告のデザイン種別
     */
    AD_DESIGN_CODE,

    /**
     * 各レイテンシー測定区間の時間（ミリ秒単位）： 前処理
     */
    LATENCY_PRE_PROCESSING_TIME,

    /**
     * 各レイテンシー測定区間の時間（ミリ秒単位）： サーバレスポンス
     */
    LATENCY_RESPONSE_TIME,

    /**
     * 各レイテンシー測定区間の時間（ミリ秒単位）：後処理
     */
    LATENCY_POST_PROCESSING_TIME,

    /**
     * 各レイテンシー測定区間の時間（ミリ秒単位）：トータル
     */
    LATENCY_TOTAL_TIME,

    /**
     * エラーコード
     */
    ERROR_CODE,

    /**
     * エラーメッセージ
     */
    ERROR_MESSAGE;

    /**
     * Lowercasing is locale-independent, so ADREQUEST_AD_NUM always gives "adrequest_ad_num"
     * whatever the device locale. Renaming a constant therefore changes its key.
     */
    val key: String = this.name.lowercase()
}
