/*
 * Declares a member-less handler type; arrays of it go to GdprAreaObserver per activity.
 */
package jp.co.weltalin.android.yrequiredcondition.areachecker

interface AreaChangeHandler
