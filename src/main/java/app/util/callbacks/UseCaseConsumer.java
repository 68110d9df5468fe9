/*
 * Adapts a Kotlin Function1 to an RxJava Consumer for use-case results by casting each item to
 * IUseCase.ResponseValue and passing it to the handler. Any other item type throws
 * ClassCastException before the handler runs.
 */
package app.util.callbacks;

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UseCaseConsumer implements Consumer {
    public final Function1 handler;

    public UseCaseConsumer(final Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(final Object o) {
        final Function1 handler = this.handler;
        final IUseCase.ResponseValue responseValue = (IUseCase.ResponseValue) o;
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(responseValue);
    }
}
