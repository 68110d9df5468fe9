package app.ad.nativeads;

import jp.co.weltalin.android.finance.domain.repository.ad.NativeAdRepository;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdDataWithBucketIdImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

import dagger.internal.Factory;
import l.a.a;

/**
 * Builds a new GetYjNativeAdDataWithBucketIdImpl on every get(); nothing is cached between calls.
 */
public final class NativeAdDataWithBucketIdUseCaseProvider implements Factory {
    public final a<ExecutionThreads> executionThreads;
    public final a<NativeAdRepository> nativeAdRepository;

    public NativeAdDataWithBucketIdUseCaseProvider(a<ExecutionThreads> provider, a<NativeAdRepository> provider2) {
        this.executionThreads = provider;
        this.nativeAdRepository = provider2;
    }

    @Override
    public Object get() {
        // Threads go first and the repository second, the reverse of the VIP and announce
        // providers.
        return new GetYjNativeAdDataWithBucketIdImpl(this.executionThreads.get(), this.nativeAdRepository.get());
    }
}
