package app.widget.news.individual;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Completion callback of the related-article request; does nothing.
public final class UnitAction implements Function0 {
    /**
     * Holds no state, so one shared instance serves every request.
     */
    public static final UnitAction INSTANCE = new UnitAction();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
