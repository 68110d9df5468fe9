package jp.co.weltalin.android.finance.data.infrastructure.bbs.search

import android.content.Context
import javax.inject.Inject

/**
 * 掲示板 検索機能に関するInfrastructure層。
 */
class SearchBbsInfrastructureImpl @Inject constructor(
    @JvmField val context: Context
)
