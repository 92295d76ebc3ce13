package com.brimezo.ida.activity;

import android.os.Bundle;

import com.brimezo.ida.util.Common;
import com.brimezo.ida.util.URL;

/**
 * Opens the member's meetings on the member portal for the signed-in member.
 */
public class MettingsActivity extends NavigationResultActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra(Common.title, "Meetings");
        getIntent().putExtra(Common.url, URL.meetingsUrl + Common.puserid);
        super.onCreate(savedInstanceState);
    }
}
