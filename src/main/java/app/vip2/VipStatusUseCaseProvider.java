/*
 * Dagger factory that builds a new GetVipStatusImpl on each get() call, taking its VipRepository
 * and ExecutionThreads from the two injected providers and keeping no other state.
 */
package app.vip2;

import jp.co.weltalin.android.finance.domain.repository.vip.VipRepository;
import jp.co.weltalin.android.finance.domain.usecase.vip.GetVipStatusImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VipStatusUseCaseProvider implements Factory {
    public final Provider<VipRepository> vipRepository;
    public final Provider<ExecutionThreads> executionThreads;

    public VipStatusUseCaseProvider(Provider<VipRepository> provider, Provider<ExecutionThreads> provider2) {
        this.vipRepository = provider;
        this.executionThreads = provider2;
    }

    @Override
    public Object get() {
        // Both providers are asked again on every call, with the repository passed first.
        return new GetVipStatusImpl(this.vipRepository.get(), this.executionThreads.get());
    }
}
