/*
 * Supplies a UserActionRepositoryImpl through Dagger's Factory contract. Each get call pulls a
 * Context from the stored provider and constructs a new repository, so no instance is reused here.
 */
package app.promotion.useraction;

import android.content.Context;

import dagger.internal.Factory;

import jp.co.weltalin.android.finance.data.repository.promotion.UserActionRepositoryImpl;

import javax.inject.Provider;

public final class UserActionRepositoryProvider implements Factory {
  public final Provider<Context> contextProvider;

  public UserActionRepositoryProvider(Provider<Context> paramProvider) {
    this.contextProvider = paramProvider;
  }

  @Override
  public Object get() {
    // The Context is fetched on every call rather than once at construction.
    return new UserActionRepositoryImpl(this.contextProvider.get());
  }
}
