package jp.co.weltalin.android.finance.data.infrastructure.ual

import k.b.a.b.i_2

/**
 * [UALPageViewInfrastructure] は、UAL に画面表示を通知します.
 */
interface UALPageViewInfrastructure {

    /**
     * UAL に画面表示を通知します.
     *
     * @param params 画面表示用のパラメータ
     * @param hierarchyId 階層ID
     */
    fun trackPageView(params: Map<String, Any>, hierarchyId: String): i_2<Unit>
}
