/*
 * Declares white list storage: clearing, refreshing, saving a given WhiteList, and fetching one
 * under an UpdatePolicy.
 */
package jp.co.weltalin.android.finance.domain.repository.assets

import jp.co.weltalin.android.finance.domain.entity.assets.UpdatePolicy
import jp.co.weltalin.android.finance.domain.entity.assets.environment.WhiteList

import k.b.a.b.i_2

/**
 * ホワイトリストの取得、保存インターフェース
 */
interface WhiteListRepository {
    fun clear(): i_2<Unit>

    fun refresh(): i_2<Unit>

    fun saveWhiteList(whiteList: WhiteList): i_2<Unit>
    /**
     * This is the only method that takes an UpdatePolicy.
     */
    fun fetchWhiteList(updatePolicy: UpdatePolicy): i_2<WhiteList>
}
