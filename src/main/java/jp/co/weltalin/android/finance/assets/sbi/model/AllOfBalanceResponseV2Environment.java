package jp.co.weltalin.android.finance.assets.sbi.model;

/**
 * The environment of a BalanceResponseV2 (an allOf of Environment): its white list and banner URL.
 */
public class AllOfBalanceResponseV2Environment extends Environment {
}
