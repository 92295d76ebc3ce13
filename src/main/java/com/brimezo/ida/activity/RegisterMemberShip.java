/*
 * Shows the membership registration web page inside a WebView, under a toolbar whose back arrow
 * closes the screen. onCreate checks connectivity once through CheckInternet. Only when it reports
 * a connection does loadWeb set up the WebView and request a URL built from the shared Common user
 * id and new-user flag. Otherwise a short Snackbar appears and the WebView stays empty.
 * MyWebClient keeps each link the page follows inside the same WebView.
 */
package com.brimezo.ida.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;
import com.brimezo.ida.R;
import com.brimezo.ida.util.CheckInternet;
import com.brimezo.ida.util.Common;

public class RegisterMemberShip extends AppCompatActivity {
    WebView webView;
    ConstraintLayout constraintLayout;
    CheckInternet checkInternet;
    private static final String TAG = "RegisterMemberShip";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_member_ship);

        Toolbar toolbar = findViewById(R.id.toolbar);
        constraintLayout=findViewById(R.id.constraint);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Register Membership");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        webView=findViewById(R.id.RegisterMembershipWeb);
        checkInternet=new CheckInternet(this);
        // The check runs only at creation, so a connection that returns later loads nothing until
        // the activity is created again.
        if (checkInternet.isConnected()){
            loadWeb();

        }
        else {
            Snackbar.make(constraintLayout, "No Internet Connection", Snackbar.LENGTH_SHORT).show();
        }
    }

    private void loadWeb() {
webView.getSettings().setJavaScriptEnabled(true);
// Common.puserid and Common.isNew are read at this moment and joined into the query string as they
// are, so later changes to them do not affect a page already requested.
webView.loadUrl("https://portal.example/Home/RegisterMember?id="+ Common.puserid+"&isnew="+Common.isNew);
webView.setWebViewClient(new MyWebClient());
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);


    }
    public class MyWebClient extends WebViewClient
    {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Loading the URL here and returning true keeps navigation in this WebView instead of
            // handing the link to another app.
            view.loadUrl(url);
            return true;
        }
    }
}
