/*
 * Caches the allowlist as a single JSON string in SharedPreferences. The preference key and the
 * Moshi adapter are created lazily on first use and then reused, so Moshi is built at most once
 * per instance.
 */
package jp.co.weltalin.android.finance.data.infrastructure.assets.whitelist

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import jp.co.weltalin.android.finance.R
import k.b.a.b.i_2
import k.b.a.e.e.c.b

internal class WhiteListLocalCacheInfrastructureImpl(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val moshiBuilder: Moshi.Builder
) : WhiteListLocalCacheInfrastructure {

    private val keyLazy = lazy { context.getString(R.string.white_list_json_key) }
    private val adapterLazy: Lazy<JsonAdapter<WhiteListLocalCacheInfrastructure.WhiteListDto>> = lazy {
        moshiBuilder.build().adapter(WhiteListLocalCacheInfrastructure.WhiteListDto::class.java)
    }

    override fun getWhiteList(): i_2<WhiteListLocalCacheInfrastructure.WhiteListDto> {

        return b<WhiteListLocalCacheInfrastructure.WhiteListDto> { emitter ->
            val json = sharedPreferences.getString(keyLazy.value, null)
            val dto = json?.let { adapterLazy.value.fromJson(it) }
            // When no string is stored, or fromJson returns null, e is skipped and only c is
            // called.
            if (dto != null) {
                emitter.e(dto)
            }
            emitter.c()
        }
    }

    override fun saveWhiteList(dto: WhiteListLocalCacheInfrastructure.WhiteListDto): i_2<Unit> {

        return b<Unit> {
            // runCatching swallows any failure from toJson or the write, so Unit is passed to e
            // regardless.
            kotlin.runCatching {
                sharedPreferences.edit().putString(keyLazy.value, adapterLazy.value.toJson(dto)).apply()
            }
            it.e(Unit)
            it.c()
        }
    }
}
