package com.zenterix.zyd.master.custom_view;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

/**
 * The "fragment" navigator of the bottom tabs. FragmentNavigator replaces the fragment on every
 * navigate, so a tab would be rebuilt each time it is chosen; this one keeps every tab fragment
 * once it is created and only hides the current tab and shows the chosen one, so a tab keeps its
 * state and refreshes in onHiddenChanged.
 */
@Navigator.Name("fragment")
public class MyFragmentNavigator extends FragmentNavigator {

    private final Context context;
    private final FragmentManager fragmentManager;
    private final int containerId;
    /**
     * Tag of the tab fragment showing now, null before the first navigate after (re)creation.
     */
    private String currentTag;

    public MyFragmentNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
    }

    @Nullable
    @Override
    public NavDestination navigate(@NonNull Destination destination, @Nullable Bundle args,
                                   @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        if (fragmentManager.isStateSaved()) {
            // Same as FragmentNavigator: a transaction now would be lost with the saved state.
            return null;
        }
        // Each destination has one fragment, found again by its tag.
        String tag = String.valueOf(destination.getId());
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (currentTag == null) {
            // After (re)creation the restored tab fragment that is not hidden is the one showing.
            for (Fragment restored : fragmentManager.getFragments()) {
                if (restored.getId() == containerId && !(restored instanceof NavHostFragment) && !restored.isHidden()) {
                    currentTag = restored.getTag();
                }
            }
        }
        Fragment current = currentTag == null ? null : fragmentManager.findFragmentByTag(currentTag);
        if (current != null && !tag.equals(currentTag)) {
            transaction.hide(current);
        }
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = instantiateFragment(context, fragmentManager, destination.getClassName(), args);
            fragment.setArguments(args);
            transaction.add(containerId, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        // As FragmentNavigator does: the shown tab is the primary navigation fragment, which
        // MainActivity hands activity results (the scan) to.
        transaction.setPrimaryNavigationFragment(fragment);
        transaction.setReorderingAllowed(true);
        transaction.commit();
        currentTag = tag;
        return destination;
    }
}
