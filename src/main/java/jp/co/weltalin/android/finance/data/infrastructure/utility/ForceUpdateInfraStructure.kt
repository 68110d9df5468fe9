package jp.co.weltalin.android.finance.data.infrastructure.utility

import jp.co.weltalin.android.finance.domain.entity.forceupdate.ForceUpdateModule
import jp.co.weltalin.android.finance.domain.repository.utility.RemoteConfigRepository

import k.b.a.b.i_2

/**
 * 強制アップデートに関するリポジトリ
 */
interface ForceUpdateInfraStructure {
    /**
     * 引数で渡された値からアップデートの有無を決める
     */
    fun checkForceUpdate(forceUpdateModule: ForceUpdateModule): i_2<RemoteConfigRepository.ForceUpdateValue>
}
