/*
 * Declares the empty view role that the asset screen's presenter holds and the fragment
 * implements.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund

/**
 * 保有資産画面のコントラクト
 */
interface AssetManagementContract {
    interface View {
    }
}
