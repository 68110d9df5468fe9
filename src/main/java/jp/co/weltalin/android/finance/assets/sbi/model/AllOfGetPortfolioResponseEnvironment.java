package jp.co.weltalin.android.finance.assets.sbi.model;

/**
 * The environment of a GetPortfolioResponse (an allOf of Environment): its white list and banner URL.
 */
public class AllOfGetPortfolioResponseEnvironment extends Environment {
}
