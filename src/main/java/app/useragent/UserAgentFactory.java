/*
 * Dagger factory that builds a new UserAgent on each get call. The Context is taken from the
 * injected provider at that moment, not at construction.
 */
package app.useragent;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.weltalin.android.finance.presentation.utils.commons.webview.UserAgent;

public final class UserAgentFactory implements Factory {
    public final Provider<Context> contextProvider;

    public UserAgentFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Provider<Context> provider = this.contextProvider;
        return new UserAgent(provider.get());
    }
}
