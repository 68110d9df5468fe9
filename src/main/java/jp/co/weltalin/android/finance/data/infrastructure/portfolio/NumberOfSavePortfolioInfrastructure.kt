/*
 * Empty interface that declares no members for implementers to provide.
 */
package jp.co.weltalin.android.finance.data.infrastructure.portfolio

interface NumberOfSavePortfolioInfrastructure
