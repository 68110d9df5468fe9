/*
 * Dagger factory that builds a new YFinMenuTopRepositoryImpl per get() call. It passes the Context
 * and UserAgent obtained from its providers at that moment.
 */
package app.di.repository;

import android.content.Context;

import dagger.internal.Factory;

import jp.co.weltalin.android.finance.data.repository.impl.YFinMenuTopRepositoryImpl;
import jp.co.weltalin.android.finance.presentation.utils.commons.webview.UserAgent;

import javax.inject.Provider;

public final class YFinMenuTopRepositoryFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<UserAgent> userAgentProvider;

    public YFinMenuTopRepositoryFactory(Provider<Context> provider, Provider<UserAgent> provider2) {
        this.contextProvider = provider;
        this.userAgentProvider = provider2;
    }

    @Override
    public Object get() {
        // The Context is obtained before the UserAgent, following Java's left-to-right argument
        // evaluation.
        return new YFinMenuTopRepositoryImpl(this.contextProvider.get(), this.userAgentProvider.get());
    }
}
