/*
 * Reads the last access time from shared preferences, passes it to the emitter and then calls c.
 * The key is the same resource LastAccessTimeSaver writes under, and the fallback value is in
 * seconds.
 */
package app.di.announce;

import jp.co.weltalin.android.finance.data.infrastructure.announce.AnnouncePreferenceInfrastructureImpl;

import k.b.a.b.j_2;
import k.b.a.b.k_2;

public final class LastAccessTimeFetcher implements k_2 {
    public final AnnouncePreferenceInfrastructureImpl infrastructure;

    @Override
    public final void a(j_2 emitter) {
        // preference key of the last access time
        String key = this.infrastructure.getContext().getString(2131756318);
        int storedTime = this.infrastructure.getSharedPreference().getInt(key, 0);
        // nothing stored yet: use the current time in seconds
        Integer lastAccessTime = storedTime == 0 ? (int) (System.currentTimeMillis() / 1000) : storedTime;
        k.b.a.e.e.c.b.a createEmitter = (k.b.a.e.e.c.b.a) emitter;
        createEmitter.e(lastAccessTime);
        createEmitter.c();
    }

    public LastAccessTimeFetcher(AnnouncePreferenceInfrastructureImpl infrastructure) {
        this.infrastructure = infrastructure;
    }
}
