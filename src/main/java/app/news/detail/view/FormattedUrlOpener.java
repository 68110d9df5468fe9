/*
 * Builds a click-log label from a format string supplied by the caller and sends it through
 * NewsDetailFragment.sendClickLog.
 */
package app.news.detail.view;

import kotlin.jvm.functions.Function3;

public final class FormattedUrlOpener implements Function3 {
    public final NewsDetailFragment fragment;

    public FormattedUrlOpener(NewsDetailFragment newsDetailFragment) {
        this.fragment = newsDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Integer position = (Integer) obj;
        String value = (String) obj2;
        // Example: position 0, value "x" and format "-%s-%s" give "-1-x". A format with more than
        // two specifiers throws MissingFormatArgumentException.
        String format = (String) obj3;
        // the format receives the 1-based position first, then the value
        this.fragment.sendClickLog(String.format(format, Integer.valueOf(position.intValue() + 1), value));
        return null;
    }
}
