package jp.co.weltalin.android.finance.domain.entity.ad

/**
 * "(共通)"
 * 広告枠に使える広告がない
 * @param ydnAdUnitId 広告ID
 * */
class YjNativeAdNotExistAvailableException(ydnAdUnitId: YdnAdUnitId) : Exception()
