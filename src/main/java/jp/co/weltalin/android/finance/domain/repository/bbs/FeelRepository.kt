/*
 * Defines the contract for fetching the Feel entity of one item, selected by its Code.
 */
package jp.co.weltalin.android.finance.domain.repository.bbs

import jp.co.weltalin.android.finance.domain.entity.bbs.Feel
import jp.co.weltalin.android.finance.domain.entity.items.Code

import k.b.a.b.i_2

interface FeelRepository {
    fun fetchFeel(code: Code): i_2<Feel>
}
