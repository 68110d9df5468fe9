/*
 * Maps sub IDs to FidoLog records, each holding the last failure and last promotion timestamps,
 * and serialises the whole map to JSON with Gson.
 */
package jp.co.weltalin.cybevio.data.storage

import com.google.gson.Gson

import h.d.d.t.b

import java.util.LinkedHashMap

/**
 * ユーザー毎のFidoログを保持するListクラス
 */
class FidoLogList : LinkedHashMap<String, FidoLogList.FidoLog>() {

    /**
     * 指定したサブIDのFidoログを取得する
     *
     * @param subId 取得したいログのサブID
     * @return サブIDに該当するFidoログ。ない場合はnull
     */
    fun getFidoLog(subId: String): FidoLog? {
        // Returns null when the sub ID has no entry.
        return super.get(subId)
    }

    override fun toString(): String {
        // An empty map gives an empty string rather than the JSON Gson would write for it.
        return if (size == 0) "" else Gson().toJson(this)
    }

    /**
     * HashMapの中のNestしたJSONを保持する構造体のクラス
     *
     * @property lastFailureTime 最後にFIDO生体認証を失敗した時刻
     * @property lastPromotionTime 最後にFIDO生体認証を促された時刻
     */
    data class FidoLog(
        @b("fido_last_failure_time")
        var lastFailureTime: Long,

        @b("fido_last_promotion_time")
        var lastPromotionTime: Long
    )
}
