/*
 * Builds the app's navigation graph at runtime from the destination records held by FileDataUtil,
 * not from an XML graph. build registers a custom fragment navigator bound to the given container
 * and turns each record into a fragment or activity destination with its id and deep link. It then
 * picks the start destination and installs the graph on the controller.
 */
package com.zenterix.zyd.master.util;

import android.content.ComponentName;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;

import com.zenterix.zyd.master.MyApplication;
import com.zenterix.zyd.master.bean.Destination;
import com.zenterix.zyd.master.custom_view.MyFragmentNavigator;

import java.util.Collection;

public class NavGraphBuilder {

    /**
     * 动态创建navGraph
     */
    public static void build(NavController navController, FragmentActivity activity, int containerId) {
        NavigatorProvider navigatorProvider = navController.getNavigatorProvider();

        //所有Destination都要从Navigator创建
        NavGraph navGraph = new NavGraph(new NavGraphNavigator(navigatorProvider));

        //获取ActivityNavigator，用于创建Activity类型的Destination
        ActivityNavigator activityNavigator = navigatorProvider.getNavigator(ActivityNavigator.class);

        // The fragment navigator is created here so fragments go into containerId through the
        // activity's support FragmentManager. It is registered before setGraph because installing
        // the graph navigates to the start destination through the provider's navigators.
        MyFragmentNavigator fragmentNavigator = new MyFragmentNavigator(activity, activity.getSupportFragmentManager(), containerId);
        navigatorProvider.addNavigator(fragmentNavigator);

        Collection<Destination> destinations = FileDataUtil.getDestinationHashMap().values();
        for (Destination value : destinations) {

            // Fragment destinations need only the class name. Activity destinations instead need a
            // ComponentName built from the application's package name and the stored class name.
            if (value.isIsFragment()) {
                FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
                destination.setClassName(value.getClassName());
                destination.setId(value.getId());
                destination.addDeepLink(value.getPageUrl());
                navGraph.addDestination(destination);
            } else {
                ActivityNavigator.Destination destination = activityNavigator.createDestination();
                destination.setId(value.getId());
                destination.addDeepLink(value.getPageUrl());
                destination.setComponentName(new ComponentName(MyApplication.getApplication().getPackageName(), value.getClassName()));
                navGraph.addDestination(destination);
            }

            // If several records are flagged as starter, the one visited last wins, and the map's
            // iteration order decides which one that is.
            if (value.isAsStarter()) {
                navGraph.setStartDestination(value.getId());
            }
        }
        navController.setGraph(navGraph);

    }
}
