/*
 * Checks MainActivity's three navigation routes: the drawer's expandable menu, the bottom bar
 * backed by a NavHostFragment, and the toolbar menu. Drawer and toolbar items start
 * NavigationResultActivity. assertOpensPage builds that activity from the last started intent and
 * checks its toolbar title and the URL its WebView loaded. The bottom bar only swaps the fragment
 * shown inside the host.
 */
package com.brimezo.ida.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ExpandableListView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.brimezo.ida.AppTestCase;
import com.brimezo.ida.R;
import com.brimezo.ida.fragment.NotificationFragment;
import com.brimezo.ida.fragment.ProfileFragment;
import com.brimezo.ida.util.URL;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTestCase {

    /**
     * Opens the drawer without animation, then clicks by flat list position. A packed position is
     * converted against the current expansion state, so a child can be reached only while its
     * group is expanded.
     */
    private static void clickInDrawer(MainActivity main, long packedPosition) {
        ((DrawerLayout) main.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START, false);
        ExpandableListView menu = main.findViewById(R.id.expandableListView);
        menu.performItemClick(null, menu.getFlatListPosition(packedPosition), 0);
    }

    @Test
    public void aLeafHeaderAndTheChildrenOfTwoHeadersOpenTheirPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExpandableListView menu = main.findViewById(R.id.expandableListView);

        // Group 3 has no children, so clicking it opens its page directly, and the main screen
        // stays open behind it.
        clickInDrawer(main, ExpandableListView.getPackedPositionForGroup(3));
        assertOpensPage(main, NavigationResultActivity.class, "Our Branches", URL.ourBranchURl);
        assertFalse(main.isFinishing());

        // Clicking group 0 starts nothing; the click expands the group, which makes child (0, 1)
        // reachable on the next click.
        clickInDrawer(main, ExpandableListView.getPackedPositionForGroup(0));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        clickInDrawer(main, ExpandableListView.getPackedPositionForChild(0, 1));
        assertOpensPage(main, NavigationResultActivity.class, "Center Council Members", URL.CenterCouncilMembers);

        // Group 12 is expanded in code instead of by a click, and its fourth child is then
        // clicked.
        menu.expandGroup(12);
        clickInDrawer(main, ExpandableListView.getPackedPositionForChild(12, 3));
        assertOpensPage(main, NavigationResultActivity.class, "Grievences", URL.Grievences);
        assertFalse(main.isFinishing());
    }

    @Test
    public void theBottomBarSwitchesFragmentsAndTheTopMenuOpensItsPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The bottom bar's destinations live in this host; the fragment shown is the primary
        // navigation fragment of its child manager.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment);
        BottomNavigationView bottomBar = main.findViewById(R.id.bottomNavigationView);
        // ProfileFragment is what shows first.
        assertEquals(ProfileFragment.class, shown(host).getClass());
        bottomBar.setSelectedItemId(R.id.notificationFragment);
        // The fragment switch is not immediate, so waitFor idles the looper until the host shows
        // the new fragment.
        waitFor(() -> shown(host) instanceof NotificationFragment);
        bottomBar.setSelectedItemId(R.id.profileFragment);
        waitFor(() -> shown(host) instanceof ProfileFragment);

        // clickMenuItem runs the activity's options-item handling; these ids open web pages with
        // fixed URLs rather than switching fragments.
        shadowOf(main).clickMenuItem(R.id.activityFragment);
        assertOpensPage(main, NavigationResultActivity.class, "Activity", "https://www.dental-association.example/activity");
        shadowOf(main).clickMenuItem(R.id.galleryFragment);
        assertOpensPage(main, NavigationResultActivity.class, "Gallery", "https://www.dental-association.example/gallery");
    }

    private static Fragment shown(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
