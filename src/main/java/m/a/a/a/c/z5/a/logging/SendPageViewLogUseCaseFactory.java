/*
 * Dagger factory for SendPageViewLogImpl, the use case from which the page-view and screen-view
 * mappers read their repositories. It takes four providers: the VIP purchaser, UAL page-view and
 * analytics repositories plus the execution threads. The constructor stores them and get()
 * resolves them, so every call builds a new use case.
 */
package m.a.a.a.c.z5.a.logging;

import jp.co.weltalin.android.finance.domain.repository.ual.UALPageViewRepository;
import jp.co.weltalin.android.finance.domain.repository.user.VipPurchaserRepository;
import jp.co.weltalin.android.finance.domain.repository.ya.YahooAnalyticsRepository;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLogImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class SendPageViewLogUseCaseFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ExecutionThreads> executionThreads;
    public final javax.inject.Provider<UALPageViewRepository> ualPageViewRepository;
    public final javax.inject.Provider<VipPurchaserRepository> vipPurchaserRepository;
    public final javax.inject.Provider<YahooAnalyticsRepository> yahooAnalyticsRepository;

    /**
     * Parameter order matches the SendPageViewLogImpl constructor (purchaser, UAL page view,
     * analytics, threads), not the order in which the fields are declared.
     */
    public SendPageViewLogUseCaseFactory(javax.inject.Provider<VipPurchaserRepository> vipPurchaserRepository, javax.inject.Provider<UALPageViewRepository> ualPageViewRepository, javax.inject.Provider<YahooAnalyticsRepository> yahooAnalyticsRepository, javax.inject.Provider<ExecutionThreads> executionThreads) {
        this.vipPurchaserRepository = vipPurchaserRepository;
        this.ualPageViewRepository = ualPageViewRepository;
        this.yahooAnalyticsRepository = yahooAnalyticsRepository;
        this.executionThreads = executionThreads;
    }

    @Override
    public Object get() {
        // Each provider is resolved in argument order; one that throws stops construction before
        // the use case exists.
        VipPurchaserRepository vipPurchaserRepository = this.vipPurchaserRepository.get();
        UALPageViewRepository ualPageViewRepository = this.ualPageViewRepository.get();
        YahooAnalyticsRepository yahooAnalyticsRepository = this.yahooAnalyticsRepository.get();
        ExecutionThreads executionThreads = this.executionThreads.get();
        return new SendPageViewLogImpl(vipPurchaserRepository, ualPageViewRepository, yahooAnalyticsRepository, executionThreads);
    }
}
