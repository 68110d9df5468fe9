/*
 * Starts a force-update check. It sets in-app Remote Config defaults, fetches and activates remote
 * values, and hands the result to ForceUpdateCompleteListener together with the emitter,
 * infrastructure and module. Method a returns before the fetch completes.
 */
package app.di.forceupdate;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import jp.co.weltalin.android.finance.data.infrastructure.utility.ForceUpdateInfraStructureImpl;
import jp.co.weltalin.android.finance.domain.entity.forceupdate.ForceUpdateModule;

import k.b.a.b.j_2;
import k.b.a.b.k_2;

public final class ForceUpdateChecker implements k_2 {
    public final ForceUpdateInfraStructureImpl infrastructure;
    public final ForceUpdateModule module;

    @Override
    public final void a(j_2 emitter) {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // in-app defaults from an XML resource
        firebaseRemoteConfig.setDefaultsAsync(2131951621);
        // The emitter is passed on rather than completed here; every outcome, success or failure,
        // is delivered later from onComplete.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new ForceUpdateCompleteListener(this.infrastructure, this.module, emitter));
    }

    public ForceUpdateChecker(ForceUpdateInfraStructureImpl infrastructure, ForceUpdateModule module) {
        this.infrastructure = infrastructure;
        this.module = module;
    }
}
