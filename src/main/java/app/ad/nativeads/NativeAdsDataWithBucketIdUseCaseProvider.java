/*
 * Dagger factory that builds a new GetYjNativeAdsDataWithBucketIdImpl on each get() call, taking
 * its ExecutionThreads and NativeAdRepository from the two injected providers and keeping no other
 * state.
 */
package app.ad.nativeads;

import jp.co.weltalin.android.finance.domain.repository.ad.NativeAdRepository;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdsDataWithBucketIdImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NativeAdsDataWithBucketIdUseCaseProvider implements Factory {
    public final Provider<ExecutionThreads> executionThreads;
    public final Provider<NativeAdRepository> nativeAdRepository;

    public NativeAdsDataWithBucketIdUseCaseProvider(Provider<ExecutionThreads> provider, Provider<NativeAdRepository> provider2) {
        this.executionThreads = provider;
        this.nativeAdRepository = provider2;
    }

    @Override
    public Object get() {
        // Execution threads come first and the repository second, the reverse of the order used by
        // the announce and VIP providers.
        return new GetYjNativeAdsDataWithBucketIdImpl(this.executionThreads.get(), this.nativeAdRepository.get());
    }
}
