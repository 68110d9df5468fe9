/*
 * Returns the FinanceAndroid application from applicationProvider unchanged, after checking that
 * resourceModules and the application are both non-null.
 */
package app.finance.api.provider;

import java.util.Objects;

import jp.co.weltalin.android.finance.FinanceApplication;
import jp.co.weltalin.android.finance.data.infrastructure.ResourceModules;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationFactory implements dagger.internal.Factory {
   public final ResourceModules resourceModules;
   public final javax.inject.Provider<FinanceApplication> applicationProvider;

   public ApplicationFactory(ResourceModules resourceModules, javax.inject.Provider<FinanceApplication> applicationProvider) {
      super();
      this.resourceModules = resourceModules;
      this.applicationProvider = applicationProvider;
   }

   /**
    * Nothing is built here; each call yields whatever instance applicationProvider hands out, and
    * either null check throws before anything is returned.
    */
   @Override
   public Object get() {
      FinanceApplication application = this.applicationProvider.get();
      Objects.requireNonNull(this.resourceModules);
      Intrinsics.checkNotNullParameter(application, "application");
      return application;
   }
}
