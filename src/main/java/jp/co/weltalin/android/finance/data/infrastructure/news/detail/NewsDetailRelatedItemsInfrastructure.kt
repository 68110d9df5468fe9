/*
 * Declares a related-items interface for news detail that has no members.
 */
package jp.co.weltalin.android.finance.data.infrastructure.news.detail

interface NewsDetailRelatedItemsInfrastructure
