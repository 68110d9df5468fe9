package app.errorlog.datasource.factory;

import jp.co.weltalin.android.finance.data.datasource.customlogger.ErrorLogDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.customlogger.CustomLoggerInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

/**
 * Builds a new ErrorLogDataStore on each get call from the custom logger and system infrastructure
 * providers. No instance is kept, so every call asks both providers again.
 */
public final class ErrorLogDataStoreFactory implements dagger.internal.Factory {
    public final l.a.a<CustomLoggerInfrastructure> customLoggerInfrastructureProvider;
    public final l.a.a<SystemInfrastructure> systemInfrastructureProvider;

    public ErrorLogDataStoreFactory(l.a.a<CustomLoggerInfrastructure> customLoggerInfrastructureProvider, l.a.a<SystemInfrastructure> systemInfrastructureProvider) {
        this.customLoggerInfrastructureProvider = customLoggerInfrastructureProvider;
        this.systemInfrastructureProvider = systemInfrastructureProvider;
    }

    @Override
    public Object get() {
        l.a.a<CustomLoggerInfrastructure> loggerInfrastructureProvider = this.customLoggerInfrastructureProvider;
        l.a.a<SystemInfrastructure> systemInfrastructureProvider1 = this.systemInfrastructureProvider;
        return new ErrorLogDataStore(loggerInfrastructureProvider.get(), systemInfrastructureProvider1.get());
    }
}
