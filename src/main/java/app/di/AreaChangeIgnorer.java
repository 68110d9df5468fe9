/*
 * Shared single instance of an AreaChangeHandler that declares no members of its own.
 */
package app.di;

import jp.co.weltalin.android.yrequiredcondition.areachecker.AreaChangeHandler;

public final class AreaChangeIgnorer implements AreaChangeHandler {
    public static final AreaChangeIgnorer INSTANCE = new AreaChangeIgnorer();
}
