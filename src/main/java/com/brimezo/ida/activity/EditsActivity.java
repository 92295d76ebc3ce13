package com.brimezo.ida.activity;

import android.os.Bundle;

import com.brimezo.ida.util.Common;
import com.brimezo.ida.util.URL;

/**
 * Opens the member's profile form on the member portal for the signed-in member.
 */
public class EditsActivity extends NavigationResultActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra(Common.title, "Edit Profile");
        getIntent().putExtra(Common.url, URL.editProfileUrl + Common.puserid);
        super.onCreate(savedInstanceState);
    }
}
