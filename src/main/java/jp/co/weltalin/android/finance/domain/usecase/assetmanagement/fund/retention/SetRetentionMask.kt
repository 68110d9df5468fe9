/*
 * Declares the request for turning masking of held funds on or off.
 */
package jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.retention

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

/**
 * 保持銘柄のマスク設定UseCase
 */
interface SetRetentionMask : IUseCase {
    data class Request(val isMask: Boolean) : IUseCase.RequestValue
}
