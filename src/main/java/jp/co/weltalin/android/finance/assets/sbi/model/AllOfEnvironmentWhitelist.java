package jp.co.weltalin.android.finance.assets.sbi.model;

/**
 * The white list of an Environment (an allOf of Whitelist): browse, auth and auth-with-login URL patterns.
 */
public class AllOfEnvironmentWhitelist extends Whitelist {
}
