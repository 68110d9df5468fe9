/*
 * Reads the stored announcement count from shared preferences, passes it to the emitter and then
 * calls c. The key is resolved from the same string resource that AnnounceCountSaver writes under,
 * so both touch one entry.
 */
package app.di.announce;

import jp.co.weltalin.android.finance.data.infrastructure.announce.AnnouncePreferenceInfrastructureImpl;

import k.b.a.b.j_2;
import k.b.a.b.k_2;

public final class AnnounceCountFetcher implements k_2 {
    public final AnnouncePreferenceInfrastructureImpl infrastructure;

    @Override
    public final void a(j_2 emitter) {
        // preference key of the announcement count
        String key = this.infrastructure.getContext().getString(2131756383);
        // A missing entry yields 0, so an unset count looks the same as a stored zero.
        Integer count = this.infrastructure.getSharedPreference().getInt(key, 0);
        k.b.a.e.e.c.b.a createEmitter = (k.b.a.e.e.c.b.a) emitter;
        createEmitter.e(count);
        createEmitter.c();
    }

    public AnnounceCountFetcher(AnnouncePreferenceInfrastructureImpl infrastructure) {
        this.infrastructure = infrastructure;
    }
}
