/*
 * Keeps the last-read announcement id and the badge count as ints in SharedPreferences, under keys
 * taken from string resources. Each method wraps its read or write in b, passing the value or Unit
 * to emitter.e and then calling emitter.c.
 */
package jp.co.weltalin.android.finance.data.infrastructure.announce

import android.content.Context
import android.content.SharedPreferences
import jp.co.weltalin.android.finance.R
import k.b.a.b.i_2
import k.b.a.e.e.c.b

class AnnouncePreferenceInfrastructureImpl(
    val context: Context,
    val sharedPreference:SharedPreferences
) : AnnouncePreferenceInfrastructure {

    override fun getLastReadId(): i_2<Int> {
        // An absent key reads as 0, so an unset id and a stored 0 look the same to callers.
        return b<Int> { emitter ->
            emitter.e(sharedPreference.getInt(context.getString(R.string.announce_last_read_id_key), 0))
            emitter.c()
        }
    }

    override fun setLastReadId(id: Int): i_2<Unit> {
        return b<Unit> { emitter ->
            sharedPreference.edit().putInt(context.getString(R.string.announce_last_read_id_key), id).apply()
            emitter.e(Unit)
            emitter.c()
        }
    }

    override fun getBadgeCount(): i_2<Int> {
        return b<Int> { emitter ->
            emitter.e(sharedPreference.getInt(context.getString(R.string.announce_badge_count_key), 0))
            emitter.c()
        }
    }

    override fun setBadgeCount(count: Int): i_2<Unit> {
        return b<Unit> { emitter ->
            sharedPreference.edit().putInt(context.getString(R.string.announce_badge_count_key), count).apply()
            emitter.e(Unit)
            emitter.c()
        }
    }
}
