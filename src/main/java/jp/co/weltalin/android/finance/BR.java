package jp.co.weltalin.android.finance;

/**
 * Ids of the variables the app's layouts bind ("_all" stands for every property of a bound object), as the
 * data-binding compiler numbers them: _all first, then the variables by name.
 */
public class BR {
    public static final int _all = 0;

    public static final int headerViewType = 7;
}
