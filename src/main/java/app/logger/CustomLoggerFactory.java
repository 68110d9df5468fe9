/*
 * Each get call takes the CustomLogSender the stored provider returns at that moment and builds a
 * new CustomLoggerInfrastructureImpl around it, so this factory caches nothing.
 */
package app.logger;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.data.infrastructure.customlogger.CustomLoggerInfrastructureImpl;

public final class CustomLoggerFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<CustomLogSender> provider;

  public CustomLoggerFactory(javax.inject.Provider<CustomLogSender> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new CustomLoggerInfrastructureImpl(provider.get());
  }
}
