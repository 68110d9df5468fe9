/*
 * Dagger factory for GetIndustryStocksImpl, which needs the industry-stocks repository, the color
 * setting repository and the execution threads. The three providers are held as given and resolved
 * only inside get(), so each call yields a new use case wired to whatever the providers return at
 * that moment.
 */
package m.a.a.a.c.z5.a.industry;

import jp.co.weltalin.android.finance.domain.repository.industry.IndustryStocksRepository;
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository;
import jp.co.weltalin.android.finance.domain.usecase.industry.GetIndustryStocksImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class IndustryStocksUseCaseFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ExecutionThreads> executionThreads;
    public final javax.inject.Provider<IndustryStocksRepository> industryStocksRepository;
    public final javax.inject.Provider<SettingColorRepository> settingColorRepository;

    /**
     * Parameter order is stocks repository, color repository, then threads, the same order passed
     * to the use case constructor; the order in which the fields are declared plays no part.
     */
    public IndustryStocksUseCaseFactory(javax.inject.Provider<IndustryStocksRepository> industryStocksRepository, javax.inject.Provider<SettingColorRepository> settingColorRepository, javax.inject.Provider<ExecutionThreads> executionThreads) {
        this.industryStocksRepository = industryStocksRepository;
        this.settingColorRepository = settingColorRepository;
        this.executionThreads = executionThreads;
    }

    @Override
    public Object get() {
        IndustryStocksRepository industryStocksRepository = this.industryStocksRepository.get();
        SettingColorRepository settingColorRepository = this.settingColorRepository.get();
        ExecutionThreads executionThreads = this.executionThreads.get();
        return new GetIndustryStocksImpl(industryStocksRepository, settingColorRepository, executionThreads);
    }
}
