package jp.co.weltalin.android.finance.model;

/**
 * Gson model: body of an answer that carries no data.
 */
public class EmptyResponse {
}
