/*
 * Wraps a list of NewsHeadline objects that Gson maps to and from the JSON key "articles". Callers
 * can append one item with addArticlesItem or replace the whole list through articles or
 * setArticles. equals, hashCode and toString all work from that single list.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NewsHeadlines {
    public static final String SERIALIZED_NAME_ARTICLES = "articles";
    /**
     * Starts as an empty ArrayList so addArticlesItem works on a new instance; once the list is
     * replaced with null, that call throws NullPointerException.
     */
    @SerializedName(SERIALIZED_NAME_ARTICLES)
    private List<NewsHeadline> articles = new ArrayList<>();

    /**
     * Shifts each line after the first four spaces right so nested multi-line text sits under its
     * label; "a\nb" becomes "a\n    b", and null prints as "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public NewsHeadlines addArticlesItem(NewsHeadline articlesItem) {
        this.articles.add(articlesItem);
        return this;
    }

    public NewsHeadlines articles(List<NewsHeadline> articles) {
        // Stores the caller's list itself rather than a copy, so later changes to that list show
        // up here.
        this.articles = articles;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NewsHeadlines newsHeadlines = (NewsHeadlines) o;
        return Objects.equals(this.articles, newsHeadlines.articles);
    }

    public List<NewsHeadline> getArticles() {
        return this.articles;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.articles});
    }

    public void setArticles(List<NewsHeadline> articles) {
        this.articles = articles;
    }

    @Override
    public String toString() {
        return "class NewsHeadlines {\n" + "    articles: " + toIndentedString(this.articles) + "\n" + "}";
    }
}
