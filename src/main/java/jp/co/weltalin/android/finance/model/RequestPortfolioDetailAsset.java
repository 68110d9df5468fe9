package jp.co.weltalin.android.finance.model;

/**
 * Gson model: an asset sent in a portfolio request.
 */
public class RequestPortfolioDetailAsset {
}
