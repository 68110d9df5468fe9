/*
 * Empty interface with no members, taken as a constructor parameter by BbsPostPresenter.
 */
package jp.co.weltalin.android.finance.presentation.bbs.post

interface BbsPostPageViewResourceInterface
