/*
 * Handles errors from the external portfolio flow. When a YidLoginException or UnLinkException
 * carries a WhiteList, the handler saves that list through the use case's whitelist repository and
 * returns the chained result built with a mapper that holds the original error. Any other error is
 * thrown again unchanged. The handler keeps one use case reference for its whole life and reads
 * the repository from it on each call.
 */
package app.portfolio.external;

import jp.co.weltalin.android.finance.domain.entity.assets.environment.WhiteList;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.ExtraParameter;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.UnLinkException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.YidLoginException;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.external.GetExternalPortfolioListImpl;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.external.ExecProcessErrorMapperOne;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.external.ExecProcessErrorMapperTwo;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalPortfolioErrorHandler implements Function {
    public final GetExternalPortfolioListImpl useCase;

    public ExternalPortfolioErrorHandler(GetExternalPortfolioListImpl getExternalPortfolioListImpl) {
        this.useCase = getExternalPortfolioListImpl;
    }

    @Override
    public final Object apply(Object obj) {
        try {
            GetExternalPortfolioListImpl getExternalPortfolioListImpl = this.useCase;
            Throwable throwable = (Throwable) obj;
            Intrinsics.checkNotNullParameter(getExternalPortfolioListImpl, "this$0");
            boolean isYidLoginError = throwable instanceof YidLoginException;
            if (isYidLoginError) {
                ExtraParameter extraParameter = ((YidLoginException) throwable).getExtraParameter();
                // An extra parameter that is not a WhiteList, null included, falls through to the
                // next check and is not saved.
                if (extraParameter instanceof WhiteList) {
                    return getExternalPortfolioListImpl.getWhiteListRepository().saveWhiteList((WhiteList) extraParameter).k(new ExecProcessErrorMapperOne<>(throwable));
                }
            }
            if (throwable instanceof UnLinkException) {
                ExtraParameter extraParameter2 = ((UnLinkException) throwable).getExtraParameter();
                if (extraParameter2 instanceof WhiteList) {
                    return getExternalPortfolioListImpl.getWhiteListRepository().saveWhiteList((WhiteList) extraParameter2).k(new ExecProcessErrorMapperTwo<>(throwable));
                }
            }
            Intrinsics.checkNotNullExpressionValue(throwable, "it");
            // The throw is caught just below and rethrown unchecked, so the caller receives the
            // original error object, not a wrapper.
            throw throwable;
        } catch (Throwable thrown) {
            // This also covers failures from the casts or from saveWhiteList itself, and rethrows
            // them unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
