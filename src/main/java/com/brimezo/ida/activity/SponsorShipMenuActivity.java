/*
 * Presents a menu of eight buttons, each opening the same SponsorShip screen with its own title
 * and address. Every click listener builds an explicit Intent for SponsorShip carrying two string
 * extras, keyed by Common.title and Common.url, whose values are a fixed title and a field of URL.
 * The receiving screen has to read them back under those same keys. The toolbar's back arrow
 * finishes this activity and returns to the previous one.
 */
package com.brimezo.ida.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.brimezo.ida.R;
import com.brimezo.ida.util.Common;
import com.brimezo.ida.util.URL;

public class SponsorShipMenuActivity extends AppCompatActivity {
   /**
    * Each button is looked up in onCreate and must exist in activity_sponsor_ship_menu; a missing
    * id leaves the field null and setting its listener below throws a NullPointerException.
    */
   Button GuildelinesBtn,ProgramListBtn,RejectedBtn,SponsorNotApprovedBtn,IncompletePaymentBtn,CompletePaymentBtn,EnterActivityBtn,ConductActivityBtn;
String url,activity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsor_ship_menu);
        EnterActivityBtn =findViewById(R.id.EnterActivityBtn);
        ConductActivityBtn=findViewById(R.id.ConductActivityBtn);
        IncompletePaymentBtn=findViewById(R.id.IncompletePaymentBtn);
        CompletePaymentBtn=findViewById(R.id.CompletePaymentBtn);
        GuildelinesBtn=findViewById(R.id.GuildelinesBtn);
        SponsorNotApprovedBtn=findViewById(R.id.SponsorNotApprovedBtn);
        ProgramListBtn=findViewById(R.id.ProgramListBtn);
        RejectedBtn=findViewById(R.id.RejectedBtn);
        Toolbar toolbar=findViewById(R.id.toolbar);
        // The toolbar must be installed as the support action bar before getSupportActionBar is
        // called on the next line, or that call has no bar to return.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Enter Activity passes URL.enterActivity, while the other seven buttons pass fields
        // ending in Urls, so renaming fields in URL must cover both forms.
        EnterActivityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the title and url extras are passed; no other state reaches SponsorShip
                // from this menu.
                Intent intent=new Intent(SponsorShipMenuActivity.this,SponsorShip.class);
                intent.putExtra(Common.title,"Enter Activity");
                intent.putExtra(Common.url,URL.enterActivity);
                startActivity(intent);
            }
        });
        // Conduct Activity follows the same pattern, with only the title text and URL field
        // changed.
        ConductActivityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(SponsorShipMenuActivity.this,SponsorShip.class);
                intent.putExtra(Common.title,"Conduct Activity");
                intent.putExtra(Common.url,URL.conductActivityUrls);
                startActivity(intent);
            }
        });
        // The incomplete and complete payment entries differ only in their title string and URL
        // field.
        IncompletePaymentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(SponsorShipMenuActivity.this,SponsorShip.class);
                intent.putExtra(Common.title,"Incomplete Payment");
                intent.putExtra(Common.url,URL.incompletePaymentUrls);
                startActivity(intent);
            }
        });
        CompletePaymentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(SponsorShipMenuActivity.this,SponsorShip.class);
                intent.putExtra(Common.title,"Complete Payment");
                intent.putExtra(Common.url,URL.completePaymentUrls);
                startActivity(intent);
            }
        });
        // The guidelines, not-approved, program list and rejected buttons repeat the same Intent
        // shape; adding an entry means a new button id in the layout, a field here, a findViewById
        // call and a listener like these.
        GuildelinesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(SponsorShipMenuActivity.this,SponsorShip.class);
                intent.putExtra(Common.title,"Guildelines");
                intent.putExtra(Common.url,URL.guidelinesUrls);
                startActivity(intent);
            }
        });
        SponsorNotApprovedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(SponsorShipMenuActivity.this,SponsorShip.class);
                intent.putExtra(Common.title,"Sponsor Not Approved");
                intent.putExtra(Common.url,URL.sponsorNotApprovedUrls);
                startActivity(intent);
            }
        });
        ProgramListBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(SponsorShipMenuActivity.this,SponsorShip.class);
                intent.putExtra(Common.title,"ProgramList");
                intent.putExtra(Common.url,URL.programListUrls);
                startActivity(intent);
            }
        });
        // This is the last listener set; every button is wired before onCreate returns, so no tap
        // can reach a button without a listener.
        RejectedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(SponsorShipMenuActivity.this,SponsorShip.class);
                intent.putExtra(Common.title,"Rejected");
                intent.putExtra(Common.url,URL.rejectedUrls);
                startActivity(intent);
            }
        });
    }
}
