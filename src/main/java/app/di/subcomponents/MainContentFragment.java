/*
 * A Fragment base class that works through the host activity's support FragmentManager. On view
 * creation it shows or hides MainActivity's bottom navigation view according to
 * shouldShowBottomNavigation, which subclasses can override. It also offers back-stack popping,
 * fragment replacement into fragment_container, and hand-off to MainActivity.switchFragment. A
 * nested instance forwards replaceFragment to its parent, so the outermost fragment runs the
 * transaction. showLoadingView and removeLoadingView share the loadingView field, which holds the
 * overlay most recently added to a root view.
 */
package app.di.subcomponents;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioDeleteStockFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;

public class MainContentFragment extends Fragment
{
    public View loadingView = null;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // The bottom navigation is toggled only under a MainActivity host; any other host is left
        // untouched.
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            if (shouldShowBottomNavigation()) {
                ((com.google.android.material.bottomnavigation.BottomNavigationView) mainActivity
                        .findCachedView(R.id.bottomNavigationView))
                        .setVisibility(View.VISIBLE);
            } else {
                ((com.google.android.material.bottomnavigation.BottomNavigationView) mainActivity
                        .findCachedView(R.id.bottomNavigationView))
                        .setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        FragmentActivity activity = getActivity();
        Fragment fragment = getTargetFragment();

        if(activity != null && fragment != null)
        {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // Any exception from the lookup or the reset is swallowed, so saving state always
            // continues.
            try
            {
                // reset through setTargetFragment when the fragment is no longer held by the activity's fragment manager
                if (!fragmentManager.getFragments().contains(fragment))
                {
                    setTargetFragment(null, getTargetRequestCode());
                }
            }
            catch (Exception ignored) {}
        }
    }

    public boolean shouldShowBottomNavigation() {
        // Defaults to true; only YFinPortfolioDeleteStockFragment instances, unless overridden,
        // hide the navigation.
        return !(this instanceof YFinPortfolioDeleteStockFragment);
    }

    public void clearBackStack()
    {
        // Pops only the top entry, through the asynchronous popBackStack(); it does nothing while
        // detached.
        if(getActivity() != null) getActivity().getSupportFragmentManager().popBackStack();
    }

    public void popBackStackTo(int position)
    {
        if(getActivity() != null)
        {
            FragmentManager manager = getActivity().getSupportFragmentManager();

            int index = 0;

            // position counts down from the top: with 5 entries and position 1, index is 3. When the count
            // is at most position + 1, index stays 0.
            if(manager.getBackStackEntryCount() > (position + 1))
                index = manager.getBackStackEntryCount() - (position + 1);

            // popBackStack(id, 0) pops every entry above this one and keeps it on top: with 5
            // entries and position 1, entry 3 stays and entry 4 goes. An empty back stack makes
            // getBackStackEntryAt(0) throw.
            int id = manager.getBackStackEntryAt(index).getId();
            manager.popBackStack(id, 0);
        }
    }

    public void replaceFragment(Fragment fragment, boolean clearBackStack)
    {
        // When getParentFragment() is non-null the call is forwarded with clearBackStack forced to false. The clear
        // flag acts only where it is null.
        if(getParentFragment() != null) ((MainContentFragment)getParentFragment()).replaceFragment(fragment, false);
        else
        {
            if(getActivity() != null)
            {
                FragmentManager manager = getActivity().getSupportFragmentManager();

                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, and it is enqueued
                // before the new transaction, so the new fragment becomes the only entry.
                if(clearBackStack)
                    manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                FragmentTransaction transaction = manager.beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
                transaction.replace(R.id.fragment_container, fragment);
                transaction.addToBackStack(null);

                try
                {
                    // commit() throws IllegalStateException once state is saved; it is printed,
                    // and the replacement is dropped.
                    transaction.commit();
                }
                catch (IllegalStateException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows the given fragment through MainActivity.
     */
    public void showInMainActivity(Fragment fragment) {
        if(getActivity() != null)
            ((MainActivity)getActivity()).switchFragment(fragment);
    }

    public void removeLoadingView(View rootView) {
        if (loadingView != null) {
            // With a null rootView, nothing is removed and loadingView keeps its reference.
            if (rootView != null) {
                ((ViewGroup)rootView).removeView(loadingView);
                loadingView = null;
            }
        }
    }

    public void showLoadingView(View rootView) {
        removeLoadingView(rootView);
        if (loadingView == null) {
            // Requires an attached activity and a ViewGroup rootView. The view is inflated without
            // a parent, so the RelativeLayout match-parent params below are what size it.
            loadingView = getActivity().getLayoutInflater().inflate(R.layout.layout_detail_loading, null, false);

            ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ((ViewGroup)rootView).addView(loadingView, params);
        }
    }
}
