/*
 * Lays out an article screen in code as a vertical stack: a toolbar, a progress bar, and a
 * container that holds a NewsDetailFragment child. onViewCreated adds that child under the tag
 * "news_detail" and hands it the screen's arguments and its category. The child reaches back
 * through getParentFragment(): it sets the toolbar title to the category name and calls
 * refreshParentView to hide the progress bar. Both of these need onCreateView to have run first.
 */
package app.news.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import app.di.subcomponents.MainContentFragment;
import app.news.detail.view.NewsDetailFragment;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.domain.entity.news.category.NewsCategory;
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable;

/**
 * Screen for one news article: a toolbar (titled by the article page with its category name), a
 * progress bar shown until the article page has loaded, and the NewsDetailFragment page itself.
 */
public class NewsDetailScreen extends MainContentFragment implements Injectable {
    public Toolbar toolbar;
    public ProgressBar progressBar;

    /**
     * Both argument keys are read later: "content_id" by the child's onCreateView, and
     * "news_category" here in onViewCreated.
     */
    public static NewsDetailScreen newInstance(String contentId, NewsCategory newsCategory) {
        NewsDetailScreen screen = new NewsDetailScreen();
        Bundle args = new Bundle();
        args.putString("content_id", contentId);
        args.putSerializable("news_category", newsCategory);
        screen.setArguments(args);
        return screen;
    }

    /**
     * The child's onItemClick uses this to open the next article.
     */
    public static NewsDetailScreen createFragment(String contentId, NewsCategory newsCategory) {
        return newInstance(contentId, newsCategory);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(inflater.getContext());
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        progressBar = new ProgressBar(inflater.getContext());
        root.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout page = new FrameLayout(inflater.getContext());
        // The add transaction below targets this id, so the page has nowhere to go without it.
        page.setId(R.id.fragment_container);
        // A height of 0 with weight 1 lets the page take whatever height the toolbar and progress
        // bar leave.
        root.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated screen finds its page again in the child fragment manager.
        NewsDetailFragment detail = (NewsDetailFragment) getChildFragmentManager().findFragmentByTag("news_detail");
        if (detail == null) {
            detail = new NewsDetailFragment();
            // Passing the same bundle lets the child read content_id and is_blank.
            detail.setArguments(getArguments());
            // The category is set directly on the field, which the child's loadAds and onScroll
            // use.
            detail.newsCategory = (NewsCategory) requireArguments().getSerializable("news_category");
            getChildFragmentManager().beginTransaction().add(R.id.fragment_container, detail, "news_detail").commit();
        }
    }

    /**
     * Called by the article page once its article has loaded or failed.
     */
    public void refreshParentView() {
        // progressBar stays null until onCreateView runs.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
