/*
 * Handles a failure of the SBI unlink use case. When the throwable carries a WhiteList as its
 * extra parameter, that list is saved through the use case's whiteListRepository.
 * YidLoginException is checked before UnLinkException, and a throwable with no WhiteList is thrown
 * again at once, with nothing saved.
 */
package app.assets.sbi.leave.mapping;

import jp.co.weltalin.android.finance.domain.entity.assets.environment.WhiteList;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.ExtraParameter;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.UnLinkException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.YidLoginException;
import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.service.leave.UnLinkSbiImpl;

import io.reactivex.rxjava3.functions.Function;

public final class UnLinkSbiErrorHandler implements Function<Object, k.b.a.b.i_2<?>> {
    public final UnLinkSbiImpl useCase;

    @Override
    public final k.b.a.b.i_2<?> apply(Object o) {
        Throwable th = (Throwable) o;
        UnLinkSbiImpl unLinkSbiImpl = this.useCase;
        // Stays null unless the throwable is a YidLoginException; instanceof on null is false, so
        // every other type skips the first save.
        ExtraParameter extraParameter = null;
        if (th instanceof YidLoginException) {
            extraParameter = ((YidLoginException) th).getExtraParameter();
        }
        if (extraParameter instanceof WhiteList) {
            // The attached white list is stored first; the same throwable is then raised again.
            return unLinkSbiImpl.whiteListRepository.saveWhiteList((WhiteList) extraParameter).k(saved -> { throw sneakyThrow(th); });
        }
        ExtraParameter extraParameter2 = null;
        // Checked only after the YidLoginException branch, so a throwable that already returned
        // above never reaches this point.
        if (th instanceof UnLinkException) {
            extraParameter2 = ((UnLinkException) th).getExtraParameter();
        }
        if (extraParameter2 instanceof WhiteList) {
            return unLinkSbiImpl.whiteListRepository.saveWhiteList((WhiteList) extraParameter2).k(saved -> { throw sneakyThrow(th); });
        }
        // Reached when neither exception type carries a WhiteList, including a null extra
        // parameter.
        throw sneakyThrow(th);
    }

    public UnLinkSbiErrorHandler(UnLinkSbiImpl unLinkSbiImpl) {
        this.useCase = unLinkSbiImpl;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
