/*
 * Reads the VIP purchaser flag from shared preferences under a key resolved from a string
 * resource, passes it to the emitter and then calls c.
 */
package app.di.vip;

import jp.co.weltalin.android.finance.data.infrastructure.user.LocalVipPurchaserInfrastructure;

import k.b.a.b.j_2;
import k.b.a.b.k_2;

public final class VipPurchaserFetcher implements k_2 {
    public final LocalVipPurchaserInfrastructure infrastructure;

    @Override
    public final void a(j_2 emitter) {
        // preference key of the VIP purchaser flag
        String key = this.infrastructure.getContext().getString(2131756378);
        // An absent entry reads as false, so a device that never stored the flag is treated as not
        // a purchaser.
        Boolean isVipPurchaser = this.infrastructure.getSharedPreference().getBoolean(key, false);
        k.b.a.e.e.c.b.a createEmitter = (k.b.a.e.e.c.b.a) emitter;
        createEmitter.e(isVipPurchaser);
        createEmitter.c();
    }

    public VipPurchaserFetcher(LocalVipPurchaserInfrastructure infrastructure) {
        this.infrastructure = infrastructure;
    }
}
