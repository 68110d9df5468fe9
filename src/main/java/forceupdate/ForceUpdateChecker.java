/*
 * Combines the installed version code with a remote-config force-update value into a
 * CheckForceUpdate.Response. A value not sourced remotely is first recorded with Crashlytics and
 * then thrown, which fails the stream. Otherwise the update flag comes from a plain comparison,
 * and the module is copied from the request held since construction.
 */
package forceupdate;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import jp.co.weltalin.android.finance.domain.entity.forceupdate.ForceUpdate;
import jp.co.weltalin.android.finance.domain.entity.forceupdate.ForceUpdateCheckFailedException;
import jp.co.weltalin.android.finance.domain.entity.forceupdate.ForceUpdateModule;
import jp.co.weltalin.android.finance.domain.repository.utility.RemoteConfigRepository;
import jp.co.weltalin.android.finance.domain.usecase.utility.CheckForceUpdate;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

public final class ForceUpdateChecker implements BiFunction {
    public final CheckForceUpdate.Request request;

    @Override
    public final Object apply(final Object o, final Object o2) {
        final CheckForceUpdate.Request request = this.request;
        final Long currentVersionCode = (Long) o;
        final RemoteConfigRepository.ForceUpdateValue value = (RemoteConfigRepository.ForceUpdateValue) o2;
        Intrinsics.checkNotNullParameter(request, "$requestValue");
        // Only a remote value is compared; any other value ends the call with
        // ForceUpdateCheckFailedException.
        if (!value.isRemote()) {
            final ForceUpdateCheckFailedException exception = new ForceUpdateCheckFailedException("isRemote == false");
            FirebaseCrashlytics.getInstance().recordException(exception);
            throw sneakyThrow(exception);
        }
        Intrinsics.checkNotNullExpressionValue(currentVersionCode, "currentVersionCode");
        // Equal codes count as needing an update. With installed 120 and remote 120 the flag is
        // true; with installed 121 it is false.
        final boolean needsUpdate = currentVersionCode <= value.getValue();
        final ForceUpdateModule module = request.getForceUpdateModule();
        return new CheckForceUpdate.Response(new ForceUpdate(needsUpdate, module));
    }

    public ForceUpdateChecker(final CheckForceUpdate.Request request) {
        this.request = request;
    }

    // Rethrows the exception without having to declare it on the method.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast lets the exception leave apply without a throws clause. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
