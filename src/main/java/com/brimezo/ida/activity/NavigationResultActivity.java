/*
 * Shows one web page in a WebView. The toolbar title and the page URL come from the Common.title
 * and Common.url extras that MainActivity's drawer sets. The page is requested only if
 * CheckInternet reports a connection; otherwise a Snackbar says so and the WebView stays empty.
 */
package com.brimezo.ida.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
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

public class NavigationResultActivity extends AppCompatActivity {

    private static final String TAG = "NavigationResultActivit";
    WebView webView;
    String url;
    ConstraintLayout constraintLayout;
    CheckInternet checkInternet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_result);

        Toolbar toolbar = findViewById(R.id.toolbar);
        webView = findViewById(R.id.navigationWeb);
        constraintLayout = findViewById(R.id.constraint);

        String title = getIntent().getStringExtra(Common.title);
        url = getIntent().getStringExtra(Common.url);


        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The back arrow closes this screen and returns to whatever launched it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        checkInternet = new CheckInternet(this);

        if (checkInternet.isConnected()){
            loadWeb();
        }else {
            Snackbar.make(constraintLayout,"No Internet Connection",Snackbar.LENGTH_SHORT).show();
        }



    }

    private void loadWeb() {

        webView.getSettings().setJavaScriptEnabled(true);

        Log.d(TAG, "loadWeb: "+url);
        // The URL comes straight from the intent extra, and loadWeb runs only when a connection
        // was found.
        webView.loadUrl(url);
        webView.setWebViewClient(new MyWebClient());


        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
    }

    public class MyWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every followed link inside this same WebView. Returning true tells the WebView
            // the load has been handled here, so it does not pass the link to another app.
            view.loadUrl(url);
            return true;
        }

    }
}
