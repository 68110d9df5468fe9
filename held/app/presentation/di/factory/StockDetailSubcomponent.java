package app.presentation.di.factory;

import app.di.subcomponents.news.list.NewsListMapper;

/**
 * Bound to NewsListMapper. Declares no members of its own.
 */
public abstract class StockDetailSubcomponent extends i.a.a.a_2<NewsListMapper> {
}
