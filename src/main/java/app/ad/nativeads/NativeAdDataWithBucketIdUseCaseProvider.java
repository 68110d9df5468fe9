/*
 * Dagger factory that builds a new GetYjNativeAdDataWithBucketIdImpl on each get() call, taking
 * its ExecutionThreads and NativeAdRepository from the two injected providers and keeping no other
 * state.
 */
package app.ad.nativeads;

import jp.co.weltalin.android.finance.domain.repository.ad.NativeAdRepository;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdDataWithBucketIdImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NativeAdDataWithBucketIdUseCaseProvider implements Factory {
    public final Provider<ExecutionThreads> executionThreads;
    public final Provider<NativeAdRepository> nativeAdRepository;

    public NativeAdDataWithBucketIdUseCaseProvider(Provider<ExecutionThreads> provider, Provider<NativeAdRepository> provider2) {
        this.executionThreads = provider;
        this.nativeAdRepository = provider2;
    }

    @Override
    public Object get() {
        // Execution threads are passed before the repository here, matching the order the
        // constructor stores them in.
        return new GetYjNativeAdDataWithBucketIdImpl(this.executionThreads.get(), this.nativeAdRepository.get());
    }
}
