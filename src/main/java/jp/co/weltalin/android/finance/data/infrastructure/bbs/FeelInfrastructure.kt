package jp.co.weltalin.android.finance.data.infrastructure.bbs

import k.b.a.b.i_2
import jp.co.weltalin.android.finance.model.BbsFeelResponse

/**
 * 掲示板 「投稿者のこの会社への想い」に関するInfrastructure層。
 */
interface FeelInfrastructure {

    /**
     * bbsFeel取得
     */
    fun getBbsFeel(code: String): i_2<BbsFeelResponse>
}
