/*
 * Supplies the replacement stream for a failed retention summary request. The white list is saved
 * through the use case's whiteListRepository field, and the save's result is mapped to a banner by
 * ExtraParamBannerMapper for login errors or by EnvironmentBannerMapper for unlink errors. The
 * banner therefore arrives only after the save emits.
 */
package app.assets.summary.retention;

import jp.co.weltalin.android.finance.domain.entity.assets.environment.Environment;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.ExtraParameter;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.UnLinkException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.YidLoginException;
import jp.co.weltalin.android.finance.domain.usecase.assets.summary.GetAggregationRetentionSummary;
import jp.co.weltalin.android.finance.domain.usecase.assets.summary.GetAggregationRetentionSummaryImpl;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Recovers from login and unlink errors that carry an {@link Environment}:
 * saves its white list and then emits its banner. Any other error is rethrown.
 */
public final class RetentionSummaryErrorRecovery implements Function<Throwable, ObservableSource<? extends GetAggregationRetentionSummary.Response>> {

    /**
     * Only this use case's whiteListRepository field is read, to store the white list carried by
     * the error.
     */
    public final GetAggregationRetentionSummaryImpl useCase;

    public RetentionSummaryErrorRecovery(GetAggregationRetentionSummaryImpl useCase) {
        this.useCase = useCase;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ObservableSource<? extends GetAggregationRetentionSummary.Response> apply(Throwable throwable) throws Throwable {
        // Stays null when the exception carries no extra parameter, and the null check below then
        // rethrows the original error.
        Observable<GetAggregationRetentionSummary.Response.BannerResponse> single = null;
        if (throwable instanceof YidLoginException) {
            ExtraParameter extraParam = ((YidLoginException) throwable).getExtraParameter();
            if (extraParam != null) {
                // Any other kind of extra parameter holds no white list or banner, so the error is
                // rethrown unchanged.
                if (extraParam instanceof Environment) {
                    // A failed save is not caught here, so its error takes the place of the banner
                    // in the returned stream.
                    single = useCase.whiteListRepository.saveWhiteList(((Environment) extraParam).getWhiteList())
                                                        .map(new ExtraParamBannerMapper(extraParam));
                } else {
                    throw throwable;
                }
            }

            if (single != null) {
                return single;
            }
            throw throwable;
        } else if (throwable instanceof UnLinkException) {
            ExtraParameter extraParam = ((UnLinkException) throwable).getExtraParameter();
            if (extraParam != null) {
                if (extraParam instanceof Environment) {
                    single = useCase.whiteListRepository.saveWhiteList(((Environment) extraParam).getWhiteList())
                                                        .map(new EnvironmentBannerMapper(extraParam));
                } else {
                    throw throwable;
                }
            }

            if (single != null) {
                return single;
            }
            throw throwable;
        } else {
            throw throwable;
        }
    }
}
