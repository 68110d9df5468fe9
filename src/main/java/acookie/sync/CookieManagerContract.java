package acookie.sync;

/** Contract implemented by {@link ACookieManager}. */
public interface CookieManagerContract {
}
