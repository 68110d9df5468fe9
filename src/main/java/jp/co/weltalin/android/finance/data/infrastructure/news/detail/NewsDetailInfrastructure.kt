/*
 * Declares a news detail interface that has no members.
 */
package jp.co.weltalin.android.finance.data.infrastructure.news.detail

interface NewsDetailInfrastructure
