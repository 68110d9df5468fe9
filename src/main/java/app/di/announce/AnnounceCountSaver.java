/*
 * Writes a fixed count into shared preferences under the resource key AnnounceCountFetcher reads,
 * then calls c on the emitter. The count is captured at construction, so each instance saves
 * exactly one value.
 */
package app.di.announce;

import android.content.SharedPreferences;

import jp.co.weltalin.android.finance.data.infrastructure.announce.AnnouncePreferenceInfrastructureImpl;

import k.b.a.b.j_2;
import k.b.a.b.k_2;

public final class AnnounceCountSaver implements k_2 {
    public final int count;
    public final AnnouncePreferenceInfrastructureImpl infrastructure;

    @Override
    public final void a(j_2 emitter) {
        // preference key of the announcement count
        String key = this.infrastructure.getContext().getString(2131756383);
        SharedPreferences.Editor editor = this.infrastructure.getSharedPreference().edit();
        editor.putInt(key, this.count);
        // apply updates the in-memory preferences at once and queues the disk write, so a later
        // fetch in this process sees the new count even before the write finishes.
        editor.apply();
        ((k.b.a.e.e.c.b.a) emitter).c();
    }

    public AnnounceCountSaver(AnnouncePreferenceInfrastructureImpl infrastructure, int count) {
        this.infrastructure = infrastructure;
        this.count = count;
    }
}
