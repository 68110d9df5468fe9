/*
 * Stores a given last access time under the preference key LastAccessTimeFetcher reads, then calls
 * c on the emitter. The time is fixed when the instance is constructed.
 */
package app.di.announce;

import android.content.SharedPreferences;

import jp.co.weltalin.android.finance.data.infrastructure.announce.AnnouncePreferenceInfrastructureImpl;

import k.b.a.b.j_2;
import k.b.a.b.k_2;

public final class LastAccessTimeSaver implements k_2 {
    /**
     * Saving 0 here makes the fetcher report the current time instead, because it treats 0 as its
     * unset marker.
     */
    public final int lastAccessTime;
    public final AnnouncePreferenceInfrastructureImpl infrastructure;

    @Override
    public final void a(j_2 emitter) {
        // preference key of the last access time
        String key = this.infrastructure.getContext().getString(2131756318);
        SharedPreferences.Editor editor = this.infrastructure.getSharedPreference().edit();
        editor.putInt(key, this.lastAccessTime);
        // apply returns before the disk write completes, but the in-memory value is updated
        // immediately.
        editor.apply();
        ((k.b.a.e.e.c.b.a) emitter).c();
    }

    public LastAccessTimeSaver(AnnouncePreferenceInfrastructureImpl infrastructure, int lastAccessTime) {
        this.infrastructure = infrastructure;
        this.lastAccessTime = lastAccessTime;
    }
}
