/*
 * Empty implementation of the memberless interface, adding no state or behaviour at all.
 */
package jp.co.weltalin.android.finance.presentation.bbs.thread.list

class BbsThreadListPageViewResourceInterfaceImpl : BbsThreadListPageViewResourceInterface
