package app.promotion.useraction;

import android.content.Context;

import dagger.internal.Factory;

import jp.co.weltalin.android.finance.data.repository.promotion.UserActionRepositoryImpl;

import l.a.a;

public final class UserActionRepositoryProvider implements Factory {
  public final a<Context> contextProvider;

  public UserActionRepositoryProvider(a<Context> paramProvider) {
    this.contextProvider = paramProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new repository from the current context; this provider caches nothing.
    return new UserActionRepositoryImpl(this.contextProvider.get());
  }
}
