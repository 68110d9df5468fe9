package app.widget.quote.update;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stateless, so the single INSTANCE can be shared instead of constructing new ones.
 */
public final class QuoteCacheCheck implements Function0 {
    public static final QuoteCacheCheck INSTANCE = new QuoteCacheCheck();

    public QuoteCacheCheck() {
    }

    // nothing to do when the request completes
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
