package com.brimezo.ida.activity;

import android.os.Bundle;

import com.brimezo.ida.util.Common;
import com.brimezo.ida.util.URL;

/**
 * Opens the clinic locator on the member portal for the signed-in member.
 */
public class MapsActivity extends NavigationResultActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra(Common.title, "Locate Clinic");
        getIntent().putExtra(Common.url, URL.locateClinicUrl + Common.puserid);
        super.onCreate(savedInstanceState);
    }
}
