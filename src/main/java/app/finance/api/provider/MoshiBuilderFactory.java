/*
 * Hands out a new Moshi.Builder on each get(), with KotlinJsonAdapterFactory already registered,
 * after a null check on resourceModules.
 */
package app.finance.api.provider;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.Objects;

import jp.co.weltalin.android.finance.data.infrastructure.ResourceModules;
import kotlin.jvm.internal.Intrinsics;

public final class MoshiBuilderFactory implements dagger.internal.Factory {
   public final ResourceModules resourceModules;

   public MoshiBuilderFactory(ResourceModules resourceModules) {
      super();
      this.resourceModules = resourceModules;
   }

   @Override
   public Object get() {
      Objects.requireNonNull(this.resourceModules);
      com.squareup.moshi.Moshi.Builder moshiBuilder = new com.squareup.moshi.Moshi.Builder();
      // KotlinJsonAdapterFactory reads and writes Kotlin classes through Kotlin reflection;
      // because the builder is returned unbuilt, callers can still add adapters before calling
      // build().
      moshiBuilder.add(new KotlinJsonAdapterFactory());
      Intrinsics.checkNotNullExpressionValue(moshiBuilder, "Builder().add(KotlinJsonAdapterFactory())");
      return moshiBuilder;
   }
}
