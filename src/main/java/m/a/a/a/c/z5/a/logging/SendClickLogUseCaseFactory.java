/*
 * Dagger factory for SendClickLogImpl, built from the VIP purchaser repository, the analytics
 * repository and the execution threads. The constructor stores the providers and get() resolves
 * them, so each call constructs a new use case.
 */
package m.a.a.a.c.z5.a.logging;

import jp.co.weltalin.android.finance.domain.repository.user.VipPurchaserRepository;
import jp.co.weltalin.android.finance.domain.repository.ya.YahooAnalyticsRepository;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLogImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class SendClickLogUseCaseFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ExecutionThreads> executionThreads;
    public final javax.inject.Provider<VipPurchaserRepository> vipPurchaserRepository;
    public final javax.inject.Provider<YahooAnalyticsRepository> yahooAnalyticsRepository;

    /**
     * Argument order is purchaser repository, analytics repository, then threads, matching the use
     * case constructor; the order of the field declarations is unrelated.
     */
    public SendClickLogUseCaseFactory(javax.inject.Provider<VipPurchaserRepository> vipPurchaserRepository, javax.inject.Provider<YahooAnalyticsRepository> yahooAnalyticsRepository, javax.inject.Provider<ExecutionThreads> executionThreads) {
        this.vipPurchaserRepository = vipPurchaserRepository;
        this.yahooAnalyticsRepository = yahooAnalyticsRepository;
        this.executionThreads = executionThreads;
    }

    @Override
    public Object get() {
        // The providers are resolved one after another in argument order; if one throws, no use
        // case is built.
        VipPurchaserRepository vipPurchaserRepository = this.vipPurchaserRepository.get();
        YahooAnalyticsRepository yahooAnalyticsRepository = this.yahooAnalyticsRepository.get();
        ExecutionThreads executionThreads = this.executionThreads.get();
        return new SendClickLogImpl(vipPurchaserRepository, yahooAnalyticsRepository, executionThreads);
    }
}
