/*
 * Provides a member-less implementation of BbsCommentDetailPageViewResourceInterface for the
 * presenter.
 */
package jp.co.weltalin.android.finance.presentation.bbs.comment.detail

class BbsCommentDetailPageViewResourceInterfaceImpl() : BbsCommentDetailPageViewResourceInterface
