package jp.co.weltalin.android.finance.model;

/**
 * Gson model: an asset other than a security in a portfolio.
 */
public class PortfolioRetentionOtherAsset {
}
