package com.brimezo.ida.activity;

import android.os.Bundle;

import com.brimezo.ida.util.Common;
import com.brimezo.ida.util.URL;

/**
 * Opens the member's feedback form on the member portal for the signed-in member.
 */
public class FeedsbackActivity extends NavigationResultActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra(Common.title, "Feedback");
        getIntent().putExtra(Common.url, URL.feedbackUrl + Common.puserid);
        super.onCreate(savedInstanceState);
    }
}
