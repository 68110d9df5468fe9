/*
 * Creates a new StockDetailFundOperationPolicyPresenter on every get() call from three
 * dependencies: the view, the GetFundOperationPolicy use case and the SendPageViewLog use case.
 * The constructor only stores the providers. get() resolves them in that order, null-checks the
 * module, and passes the three results to the presenter in the same order.
 */
package app.presentation.di.factory;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundOperationPolicy;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailFundOperationPolicyContract;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailFundOperationPolicyModule;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailFundOperationPolicyPresenter;

public final class StockDetailFundOperationPolicyPresenterProvider implements Factory {
    public final StockDetailFundOperationPolicyModule module;
    public final Provider<StockDetailFundOperationPolicyContract.View> view;
    public final Provider<GetFundOperationPolicy> getFundOperationPolicy;
    public final Provider<SendPageViewLog> sendPageViewLog;

    /**
     * Providers are stored without being called, so no dependency is requested until get() runs.
     */
    public StockDetailFundOperationPolicyPresenterProvider(StockDetailFundOperationPolicyModule module, Provider<StockDetailFundOperationPolicyContract.View> view, Provider<GetFundOperationPolicy> getFundOperationPolicy, Provider<SendPageViewLog> sendPageViewLog) {
        this.module = module;
        this.view = view;
        this.getFundOperationPolicy = getFundOperationPolicy;
        this.sendPageViewLog = sendPageViewLog;
    }

    @Override
    public Object get() {
        StockDetailFundOperationPolicyContract.View view = this.view.get();
        GetFundOperationPolicy getFundOperationPolicy = this.getFundOperationPolicy.get();
        SendPageViewLog sendPageViewLog = this.sendPageViewLog.get();
        // Throws NullPointerException for a null module, but only after all three providers have
        // been called.
        Objects.requireNonNull(module);
        return new StockDetailFundOperationPolicyPresenter(view, getFundOperationPolicy, sendPageViewLog);
    }
}
