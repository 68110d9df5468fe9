/*
 * Keeps the trade history filter in a ViewModel. The SingleLiveData is built on first access and
 * starts with the default setting: all order types over the three months up to yesterday.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.tradehistory

import androidx.lifecycle.ViewModel

import jp.co.weltalin.android.finance.presentation.utils.commons.SingleLiveData

import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.tradehistory.TradeHistoryContract.TradeHistorySetting

/**
 * ViewModelでのデータ管理。
 */
class TradeHistorySettingViewModel : ViewModel() {
    /**
     * 表示に必要なローカルデータ、設定データ。
     */
    val settings by lazy {
        SingleLiveData<TradeHistorySetting>().apply {
            setValue(TradeHistorySetting())
        }
    }
}
