package app.analytics.internal;

/**
 * <p>旧API向けのマーカです。
 *
 */
@Deprecated
public interface LegacyMarker {

}
