/*
 * Creates a new ErrorLogDataStore on every get call from a CustomLoggerInfrastructure and a
 * SystemInfrastructure pulled at that moment from the providers supplied at construction.
 */
package app.errorlog.datasource.factory;

import jp.co.weltalin.android.finance.data.datasource.customlogger.ErrorLogDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.customlogger.CustomLoggerInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class ErrorLogDataStoreFactory implements dagger.internal.Factory {
    /**
     * Storing providers rather than instances defers resolution to get, and any reuse of the same
     * logger or system instance is left to the providers.
     */
    public final javax.inject.Provider<CustomLoggerInfrastructure> customLoggerInfrastructureProvider;
    public final javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider;

    public ErrorLogDataStoreFactory(javax.inject.Provider<CustomLoggerInfrastructure> customLoggerInfrastructureProvider, javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider) {
        this.customLoggerInfrastructureProvider = customLoggerInfrastructureProvider;
        this.systemInfrastructureProvider = systemInfrastructureProvider;
    }

    @Override
    public Object get() {
        javax.inject.Provider<CustomLoggerInfrastructure> loggerInfrastructureProvider = this.customLoggerInfrastructureProvider;
        javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider1 = this.systemInfrastructureProvider;
        // Argument order follows the data store constructor: logger infrastructure first, system
        // infrastructure second.
        return new ErrorLogDataStore(loggerInfrastructureProvider.get(), systemInfrastructureProvider1.get());
    }
}
