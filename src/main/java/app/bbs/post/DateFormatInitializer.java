package app.bbs.post;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DateFormatInitializer implements Function0 {
    public static final DateFormatInitializer INSTANCE = new DateFormatInitializer();

    /**
     * Reading the static field forces PortfolioEditFragment's class initialization if it has not
     * run yet.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reads the holder's static date format; the value itself is unused.
        SimpleDateFormat dateFormat = PortfolioEditFragment.dateFormat;
        return Unit.INSTANCE;
    }
}
