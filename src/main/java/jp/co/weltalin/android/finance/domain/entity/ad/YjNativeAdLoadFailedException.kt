package jp.co.weltalin.android.finance.domain.entity.ad

import jp.co.weltalin.android.ads.data.YJAdSdkErrorInfo

/**
 * "(共通)"
 * Yahooモバイル広告取得失敗(SDKからfail callback取得時)
 * @param error Yahooモバイル広告のエラー情報
 * */
class YjNativeAdLoadFailedException(error: YJAdSdkErrorInfo) : Exception()
