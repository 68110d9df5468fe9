/*
 * Stateless Dagger factory exposed as one shared INSTANCE; each get call still constructs a new
 * force-update infrastructure object that takes no dependencies.
 */
package app.di.forceupdate;

import jp.co.weltalin.android.finance.data.infrastructure.utility.ForceUpdateInfraStructureImpl;

public final class ForceUpdateInfraStructureFactory implements dagger.internal.Factory {
    public static final ForceUpdateInfraStructureFactory INSTANCE = new ForceUpdateInfraStructureFactory();

    @Override
    public Object get() {
        return new ForceUpdateInfraStructureImpl();
    }
}
