package com.brimezo.ida.activity;

import android.os.Bundle;

import com.brimezo.ida.util.Common;
import com.brimezo.ida.util.URL;

/**
 * Opens the member's reports on the member portal for the signed-in member.
 */
public class ReportActivity extends NavigationResultActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra(Common.title, "Report");
        getIntent().putExtra(Common.url, URL.reportUrl + Common.puserid);
        super.onCreate(savedInstanceState);
    }
}
