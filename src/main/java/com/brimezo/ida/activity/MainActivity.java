/*
 * Hosts the app's main screen: a toolbar with a side drawer whose expandable menu opens web pages,
 * plus a bottom navigation bar and a top menu that switch fragments through one NavController.
 * onCreate first binds the views, then asks Google Play for an available flexible update, builds
 * the drawer menu data and hands it to the list adapter, and finally wires the drawer toggle and
 * the bottom bar. Tapping a menu entry that carries a link starts NavigationResultActivity with
 * that entry's title and URL, then calls onBackPressed to close the drawer. headerList and
 * childList are filled once and are read by both the adapter and the click listeners.
 */
package com.brimezo.ida.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.brimezo.ida.R;
import com.brimezo.ida.util.Common;
import com.brimezo.ida.util.URL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Most view fields are bound in initView or onCreate, so they hold nothing usable before onCreate
 * has run.
 */
public class MainActivity extends AppCompatActivity {

    Toolbar toolbar;
    BottomNavigationView bottomNavigationView;
    DrawerLayout drawerLayout;
    NavigationView nav;
    ActionBarDrawerToggle toggle;
    NavController navController;
    private static final String TAG = "MainActivity";
    ExpandableListAdapter expandableListAdapter;
    ExpandableListView expandableListView;
    /**
     * Top-level drawer entries in the order they were added. The click listeners index this list
     * by groupPosition, so its order must match the group order the adapter shows.
     */
    List<MenuModel> headerList = new ArrayList<>();
    /**
     * Sub-entries keyed by the header instance they belong to. Headers with no sub-entries have no
     * key, so a lookup for them returns null.
     */
    HashMap<MenuModel, List<MenuModel>> childList = new HashMap<>();

    /**
     * Request code passed to the update flow. The flow's result comes back through
     * onActivityResult, which only forwards it to the superclass.
     */
    int REQUEST_CODE = 11;
    SharedPreferences preferences;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // Must run first: the drawer toggle, the expandable list wiring and the support action bar
        // all use the views it looks up.
        initView();
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(MainActivity.this);

        // The update check is asynchronous. onCreate keeps building the UI while it runs, and only
        // a successful check reaches the listener below.
        com.google.android.play.core.tasks.Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // Starts a flexible update flow when an update is available and that update type is allowed.
        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    try {
                        // Shows Play's flexible update prompt. If the intent cannot be sent, the
                        // stack trace is printed and the app carries on without updating.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, MainActivity.this, REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // The data must be built before populateExpandableList, which passes both lists to the
        // adapter.
        prepareMenuData();
        populateExpandableList();

        // Ties the toolbar's home icon to the drawer. syncState then makes the icon match whether
        // the drawer starts open or closed.
        toggle = new ActionBarDrawerToggle(this, drawerLayout, this.toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);

        toggle.syncState();

        // Returning true marks the tapped item as selected; nothing else happens here.
        nav.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                return true;
            }
        });


        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        // R.id.fragment is the navigation host. The bottom bar then switches to destinations whose
        // ids match its menu item ids.
        navController = Navigation.findNavController(this, R.id.fragment);

        NavigationUI.setupWithNavController(bottomNavigationView, navController);
    }

    /**
     * Builds the drawer tree. Each header that has sub-entries gets its own child list, and that
     * list is put into childList only when the header's hasChildren flag is set. Headers that
     * carry their own URL, such as Our Branches, get no child list. The order of the
     * headerList.add calls sets the group positions the click listeners rely on.
     */
    private void prepareMenuData() {

        // Worked example: Committee is group 0 and has four children, so tapping child 2 of group
        // 0 opens Sub Committee Members with URL.SubCommitteeMembers.
        MenuModel menuModelCommittee = new MenuModel("Committee", "", true, true);
        headerList.add(menuModelCommittee);
        List<MenuModel> childModalCommittee = new ArrayList<>();
        childModalCommittee.add(new MenuModel("Council Office Bearers", URL.CouncilOfficeBearers, false, false));
        childModalCommittee.add(new MenuModel("Center Council Members", URL.CenterCouncilMembers, false, false));
        childModalCommittee.add(new MenuModel("Sub Committee Members", URL.SubCommitteeMembers, false, false));
        childModalCommittee.add(new MenuModel("Branch Office Bearers", URL.BranchOfficeBearers, false, false));
        if (menuModelCommittee.hasChildren) {
            childList.put(menuModelCommittee, childModalCommittee);
        }

        List<MenuModel> childModalMembership = new ArrayList<>();
        MenuModel menuModelMembership = new MenuModel("Membership Benefits", "", true, true);
        headerList.add(menuModelMembership);
        childModalMembership.add(new MenuModel("General Benefits", URL.GeneralBenefitsUrl, false, false));
        childModalMembership.add(new MenuModel("Financial Benefits", URL.FinancialBenefitsUrl, false, false));
        if (menuModelMembership.hasChildren) {
            childList.put(menuModelMembership, childModalMembership);
        }

        List<MenuModel> childModalEvent = new ArrayList<>();
        MenuModel menuModelEvent = new MenuModel("Events", "", true, true);
        headerList.add(menuModelEvent);
        childModalEvent.add(new MenuModel("Indian Dental Conference (IDC)", URL.IndianDentalConferenceUrl, false, false));
        childModalEvent.add(new MenuModel("World Dental Show (WDS)", URL.WorldDentalShowUrl, false, false));
        childModalEvent.add(new MenuModel("Delhi Dental Show (DDS)", URL.DelhiDentalShowUrl, false, false));
        if (menuModelEvent.hasChildren) {
            childList.put(menuModelEvent, childModalEvent);
        }

        // No child list is made for this header, so childList.get returns null for it and the
        // child listener ignores it.
        MenuModel menuModelBranch = new MenuModel("Our Branches", URL.ourBranchURl, false, true);
        headerList.add(menuModelBranch);

        List<MenuModel> childModalHealth = new ArrayList<>();
        MenuModel menuModelHealth = new MenuModel("Health Center", "", true, true);
        headerList.add(menuModelHealth);
        childModalHealth.add(new MenuModel("National Oral Health Card", URL.NationalOralHealthCard, false, false));
        childModalHealth.add(new MenuModel("Child Oral Health Card", URL.ChildOralHealthCard, false, false));
        childModalHealth.add(new MenuModel("Family Oral Health Card", URL.FamilyOralHealthCard, false, false));
        childModalHealth.add(new MenuModel("Platinum Oral Health Card", URL.PlatinumOralHealthCard, false, false));
        childModalHealth.add(new MenuModel("Rural Oral Health Card", URL.RuralOralHealthCard, false, false));
        childModalHealth.add(new MenuModel("Special Previlege Card", URL.SpecialPrevilegeCard, false, false));
        if (menuModelHealth.hasChildren) {
            childList.put(menuModelHealth, childModalHealth);
        }

        List<MenuModel> childModalInitiative = new ArrayList<>();
        MenuModel menuModelInitiative = new MenuModel("Health Initiative", "", true, true);
        headerList.add(menuModelInitiative);
        childModalInitiative.add(new MenuModel("Tobacco Intervention Initiative (TII)", URL.TobaccoInterventionInitiativeUrl, false, false));
        childModalInitiative.add(new MenuModel("Oral Cancer Foundation (OCF)", URL.OralCancerFoundationUrl, false, false));
        childModalInitiative.add(new MenuModel("Emergency Dental Center (EDC)", URL.EmergencyDentalCentreUrl, false, false));
        childModalInitiative.add(new MenuModel("National Oral Cancer Registry (NOCR)", URL.NationalOralCancerRegistryUrl, false, false));
        childModalInitiative.add(new MenuModel("Child Dental Center (CDC)", URL.ChildDentalCentreUrl, false, false));
        childModalInitiative.add(new MenuModel("Healing Smiles Foundation (HSF)", URL.HealingSmilesFoundationUrl, false, false));
        if (menuModelInitiative.hasChildren) {
            childList.put(menuModelInitiative, childModalInitiative);
        }

        List<MenuModel> childModalEducational = new ArrayList<>();
        MenuModel menuModelEducational = new MenuModel("Educational Programme", "", true, true);
        headerList.add(menuModelEducational);
        childModalEducational.add(new MenuModel("Dental Speciality Courses", URL.DentalSpecialityCourses, false, false));
        childModalEducational.add(new MenuModel("Continuing Dental Education (CDE)", URL.ContinuingDentalEducationUrl, false, false));
        if (menuModelEducational.hasChildren) {
            childList.put(menuModelEducational, childModalEducational);
        }

        List<MenuModel> childModalFellowship = new ArrayList<>();
        MenuModel menuModelFellowship = new MenuModel("Fellowship Programme", "", true, true);
        headerList.add(menuModelFellowship);
        childModalFellowship.add(new MenuModel("Forensic Odontology", URL.ForensicOdontology, false, false));
        childModalFellowship.add(new MenuModel("Clinical Residency Programme", URL.ClinicalResidencyProgramme, false, false));
        if (menuModelFellowship.hasChildren) {
            childList.put(menuModelFellowship, childModalFellowship);
        }

        MenuModel menuModelCertification = new MenuModel("Certification", URL.Certification, false, true);
        headerList.add(menuModelCertification);
        MenuModel menuModelWorkshop = new MenuModel("Workshop", URL.WorkshopUrl, false, true);
        headerList.add(menuModelWorkshop);
        MenuModel menuModelSushruta = new MenuModel("Sushruta Awards", URL.SushrutaAwardsUrl, false, true);
        headerList.add(menuModelSushruta);
        MenuModel menuModelHealthyMouth = new MenuModel("Healthy Mouth Healthy Body", URL.HealthyMouthHealthyBodyUrl, false, true);
        headerList.add(menuModelHealthyMouth);

        List<MenuModel> childModalContactUs = new ArrayList<>();
        MenuModel menuModelContactUs = new MenuModel("Contact Us", "", true, true);
        headerList.add(menuModelContactUs);
        childModalContactUs.add(new MenuModel("Enquiry", URL.Enquiry, false, false));
        childModalContactUs.add(new MenuModel("Suggestion", URL.Suggestion, false, false));
        childModalContactUs.add(new MenuModel("Feedback", URL.Feedback, false, false));
        childModalContactUs.add(new MenuModel("Grievences", URL.Grievences, false, false));
        if (menuModelContactUs.hasChildren) {
            childList.put(menuModelContactUs, childModalContactUs);
        }
    }

    /**
     * Wires the adapter and both click listeners. Each listener launches NavigationResultActivity
     * with the entry's menuName and url under the Common.title and Common.url keys. It then calls
     * onBackPressed, which closes the drawer if it is open and otherwise performs the default back
     * action.
     */
    private void populateExpandableList() {
        expandableListAdapter = new ExpandableListAdapter(this, headerList, childList);
        expandableListView.setAdapter(expandableListAdapter);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // Headers without children open their page directly
                if (headerList.get(groupPosition).isGroup) {
                    // A page opens here only when isGroup is true and hasChildren is false. Every
                    // other header falls through to the default expand or collapse.
                    if (!headerList.get(groupPosition).hasChildren) {
                        Intent intent = new Intent(MainActivity.this, NavigationResultActivity.class);
                        intent.putExtra(Common.title, headerList.get(groupPosition).menuName);
                        intent.putExtra(Common.url, headerList.get(groupPosition).url);
                        startActivity(intent);
                        onBackPressed();
                    }
                }
                // Returning false lets the list handle the click itself, so headers with children
                // still expand or collapse.
                return false;
            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Null for headers that have no child list, and clicks under those headers do
                // nothing here.
                if (childList.get(headerList.get(groupPosition)) != null) {

                    MenuModel model = childList.get(headerList.get(groupPosition)).get(childPosition);

                    // A child with an empty url opens nothing.
                    if (model.url.length() > 0) {
                        Intent intent = new Intent(MainActivity.this, NavigationResultActivity.class);
                        intent.putExtra(Common.title, model.menuName);
                        intent.putExtra(Common.url, model.url);
                        startActivity(intent);
                        onBackPressed();
                    }
                }
                // Returning false leaves the click to the list's default handling.
                return false;
            }
        });
    }

    /**
     * Looks up the views onCreate needs. It makes the toolbar the action bar so that
     * onCreateOptionsMenu has somewhere to inflate top_menu.
     */
    private void initView() {
        toolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(R.id.drawerLayout);
        nav = findViewById(R.id.navigationView);
        expandableListView = findViewById(R.id.expandableListView);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.top_menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Each top menu item navigates to the nav-graph destination that shares its id. Any other
        // id goes to the superclass.
        switch (item.getItemId()) {
            case R.id.activityFragment:
                navController.navigate(R.id.activityFragment);
                return true;
            case R.id.galleryFragment:
                navController.navigate(R.id.galleryFragment);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // Looks the drawer up again instead of using the field. Both refer to the same
        // R.id.drawerLayout view.
        DrawerLayout drawerLayout = findViewById(R.id.drawerLayout);
        // An open drawer is only closed, so the back press that closes it does not also leave the
        // activity.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

}
