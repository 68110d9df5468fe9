/*
 * Supplies a SharedPreferences file for ResourceModules. Each get() takes the FinanceApplication
 * from applicationProvider, reads the file name from a string resource and opens that file in
 * private mode.
 */
package app.finance.api.provider;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Objects;

import jp.co.weltalin.android.finance.FinanceApplication;
import jp.co.weltalin.android.finance.data.infrastructure.ResourceModules;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesFactory implements dagger.internal.Factory {
   public final ResourceModules resourceModules;
   public final javax.inject.Provider<FinanceApplication> applicationProvider;

   public SharedPreferencesFactory(ResourceModules resourceModules, javax.inject.Provider<FinanceApplication> applicationProvider) {
      super();
      this.resourceModules = resourceModules;
      this.applicationProvider = applicationProvider;
   }

   @Override
   public Object get() {
      Application application = this.applicationProvider.get();
      Objects.requireNonNull(this.resourceModules);
      Intrinsics.checkNotNullParameter(application, "application");
      // Mode 0 is Context.MODE_PRIVATE. Android returns the same SharedPreferences object for the
      // same name within a process, so repeated get() calls share one store.
      SharedPreferences sharedPreferences = application.getSharedPreferences(application.getString(2131756380), 0);
      Intrinsics.checkNotNullExpressionValue(sharedPreferences, "application.getSharedPre\u2026y), Context.MODE_PRIVATE)");
      return sharedPreferences;
   }
}
