/*
 * Shows the signed-in member's profile: photo, name, member id, validity and address, plus buttons
 * that open other activities, share or rate the app, and log out. All member state lives in static
 * fields of Common, which other screens share. onCreateView wires the views from those fields and,
 * when online and a member id or email is known, calls getMembershipData. A usable server reply
 * refreshes Common, saves the ids to the "UserDetails" preferences and calls setRenawalData, which
 * shows or hides buttons by renewal status. onResume repeats the fetch.
 */
package com.brimezo.ida.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.brimezo.ida.R;
import com.brimezo.ida.activity.ChangePassword;
import com.brimezo.ida.activity.EditsActivity;
import com.brimezo.ida.activity.FeedsbackActivity;
import com.brimezo.ida.activity.LoginActivity;
import com.brimezo.ida.activity.MapsActivity;
import com.brimezo.ida.activity.MettingsActivity;
import com.brimezo.ida.activity.RegisterMemberShip;
import com.brimezo.ida.activity.ReportActivity;
import com.brimezo.ida.activity.SponsorShipMenuActivity;
import com.brimezo.ida.model.SendLocationModel;
import com.brimezo.ida.response.LoginResponse;
import com.brimezo.ida.response.Subroot;
import com.brimezo.ida.retorfit.RetrofitDao;
import com.brimezo.ida.util.CheckInternet;
import com.brimezo.ida.util.Common;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ProfileFragment extends Fragment {

    private final static String TAG = "ProfileFragment";
    private ImageView userImage;
    private Button reportBtn,
            meetingBtn,
            edtProfileBtn,
            changePasswordBtn,
            feedBackBtn,
            shareAppBtn,
            rateUsBtn,
            logOutBtn,
            clickHereBtn,
            LocateClinicBtn,IdaSponsorship;
    private TextView userName, memberId, valid, addressTxt;
    LinearLayout reregister;
    CheckInternet checkInternet;
    String smemberid, sname, memberid, smemtype, sprofileImg, saddress1, saddress2, saddress3, srenewal, svalidity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile2, container, false);
        checkInternet = new CheckInternet(getContext());
        reportBtn = view.findViewById(R.id.reportBtn);
        meetingBtn = view.findViewById(R.id.meetingBtn);
        LocateClinicBtn = view.findViewById(R.id.LocateClinicBtn);
        edtProfileBtn = view.findViewById(R.id.edtProfileBtn);
        changePasswordBtn = view.findViewById(R.id.changePasswordBtn);
        feedBackBtn = view.findViewById(R.id.feedBackBtn);
        shareAppBtn = view.findViewById(R.id.shareAppBtn);
        rateUsBtn = view.findViewById(R.id.rateUsBtn);
        logOutBtn = view.findViewById(R.id.logOutBtn);
        clickHereBtn = view.findViewById(R.id.clickHereBtn);
        IdaSponsorship = view.findViewById(R.id.IdaSponsorship);
        userName = view.findViewById(R.id.userName);
        memberId = view.findViewById(R.id.memberId);
        addressTxt = view.findViewById(R.id.addressTxt);
        userImage = view.findViewById(R.id.circleImageView);
        valid = view.findViewById(R.id.validity);
        reregister = view.findViewById(R.id.register);
        // A member id of "0" gets a fixed "Member Id: 0" label and no edit-profile button;
        // INVISIBLE keeps the button's space in the layout.
        if (Common.memberid != null) {
            if (Common.memberid.equals("0")) {
                memberId.setVisibility(View.VISIBLE);
                memberId.setText("Member Id: 0");
                edtProfileBtn.setVisibility(View.INVISIBLE);
            }

        }
        // "1" shows the sponsorship button; any other non-null value removes it with GONE, and
        // null leaves the layout's default.
        if (Common.isSecretary != null){
            if (Common.isSecretary.equals("1")) {

                IdaSponsorship.setVisibility(View.VISIBLE);
            }else {
                IdaSponsorship.setVisibility(View.GONE);

            }

        }

        // Loads the profile image from the URL in Common, with the launcher icon shown until it
        // arrives.
        Glide.with(requireContext()).load(Common.sprofileImg).placeholder(R.drawable.ic_launcher).into(userImage);
        userName.setText("Dr. " + Common.sname);
        reportBtn.setOnClickListener(v -> startActivity(new Intent(getContext(), ReportActivity.class)));

        meetingBtn.setOnClickListener(v -> startActivity(new Intent(getContext(), MettingsActivity.class)));

        LocateClinicBtn.setOnClickListener(v -> startActivity(new Intent(getContext(), MapsActivity.class)));

        edtProfileBtn.setOnClickListener(v -> startActivity(new Intent(getContext(), EditsActivity.class)));
        changePasswordBtn.setOnClickListener(v -> startActivity(new Intent(getContext(), ChangePassword.class)));
        feedBackBtn.setOnClickListener(v -> startActivity(new Intent(getContext(), FeedsbackActivity.class)));
        shareAppBtn.setOnClickListener(v -> {
            // Builds a plain-text share message whose store link ends in this app's own package
            // name, then lets the system offer apps that accept ACTION_SEND.
            String appPackageName = getContext().getPackageName();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out the App at: https://play.google.com/store/apps/details?id=" + appPackageName);
            sendIntent.setType("text/plain");
            getContext().startActivity(sendIntent);
        });
        rateUsBtn.setOnClickListener(v -> {
            Intent playStore = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.brimezo.ida&hl=en"));
            startActivity(playStore);
        });
        // Removes the three stored keys, then clear marks every other entry in "UserDetails" for
        // removal too. The Common ids are reset to "" so later checks for an empty id skip the
        // fetch. finish drops the profile's activity before the login screen shows.
        logOutBtn.setOnClickListener(v -> {
            SharedPreferences sharedPrefs = requireContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.remove(Common.MemberIdKey).apply();
            editor.remove(Common.UserIdKey).apply();
            editor.remove(Common.MemberEmailKey).apply();
            Common.puserid = "";
            Common.memberid = "";
            Common.emailid = "";
            editor.clear();
            editor.apply();
            startActivity(new Intent(getContext(), LoginActivity.class));
            getActivity().finish();
        });
        clickHereBtn.setOnClickListener(view1 -> {
            // Sets the shared isNew flag: "0" when the member id is "0" or empty, "1" otherwise,
            // before the registration screen opens.
            if (Common.memberid.equals("0") || Common.memberid.equals("")){
                Common.isNew = "0";
            }else {
                Common.isNew = "1";
            }
            startActivity(new Intent(getContext(), RegisterMemberShip.class));
        });

        IdaSponsorship.setOnClickListener(view1 -> startActivity(new Intent(getContext(), SponsorShipMenuActivity.class)));

        // The fetch needs both a connection and at least one of member id or email to be
        // non-empty.
        if (checkInternet.isConnected()) {
            if (!Common.memberid.equals("") || !Common.emailid.equals("")) {
                getMembershipData();
            }

        } else {
            Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including right after the first onCreateView, so the header picks
        // up changes made while another screen was in front.
        if (checkInternet.isConnected()) {
            if (!Common.memberid.equals("") || !Common.emailid.equals("")) {
                getMembershipData();
            }

        } else {
            Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a Retrofit client on each call and posts the member id and email as a
     * SendLocationModel. enqueue sends the request off the main thread, and on Android the
     * callbacks run on the main thread, so they may touch views.
     */
    private void getMembershipData() {
        SendLocationModel sendLocationModel = new SendLocationModel(Common.memberid, Common.emailid);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Common.webRouteUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RetrofitDao service = retrofit.create(RetrofitDao.class);

        Call<LoginResponse> call = service.getMembershipData(sendLocationModel);

        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {

                LoginResponse result = response.body();
                // The reply may come after the member has left this screen, so the messages and
                // the preferences use the view's context, which a detached fragment still has.
                if (result == null) {
                    // An empty body yields a toast of the HTTP code and message, for example "404
                    // Not Found", and nothing in Common changes.
                    Toast.makeText(memberId.getContext(), response.code() + " " + response.message(), Toast.LENGTH_SHORT).show();
                    return;
                }
                Subroot subroot = result.getRoot().getSubroot();
                // Only a reply with a non-empty member id replaces the shared state; otherwise the
                // screen keeps what it had.
                if (subroot.getMemberid() != null) {
                    if (!subroot.getMemberid().equals("")) {
                        Common.memberid = subroot.getMemberid() == null ? "0" : subroot.getMemberid();
                        Common.emailid = subroot.getEmailid() == null ? "" : subroot.getEmailid();
                        Common.name = subroot.getName();
                        Common.mobile = subroot.getmMobile();
                        Common.cat = subroot.getCat();
                        Common.pbranchid = subroot.getPbranchid();
                        Common.pcategory = subroot.getPcategory();
                        Common.pstbranchid = subroot.getPstbranchid();
                        Common.puserid = subroot.getUserid() == null ? "" : subroot.getUserid();
                        Common.smemtype = subroot.getMemtype();
                        Common.srenewal = subroot.getReNewal();
                        // A missing secretary flag becomes "". The sponsorship button reads this
                        // flag only in onCreateView, so the new value shows the next time the view
                        // is created.
                        Common.isSecretary =subroot.getIsSecretary() != null ? subroot.getIsSecretary():"";
                        memberId.setText("Member Id: " + Common.memberid + "(" + Common.smemtype + ")");
                        // Persists the refreshed ids under the same keys that logout removes, so
                        // they are available when the app is next opened.
                        SharedPreferences sharedPrefs = memberId.getContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPrefs.edit();
                        editor.putString(Common.MemberIdKey, Common.memberid);
                        editor.putString(Common.UserIdKey, Common.puserid);
                        editor.putString(Common.MemberEmailKey, Common.emailid);
                        editor.apply();
                        setRenawalData();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {

                Toast.makeText(memberId.getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Chooses a layout from Common.srenewal. "V" shows the member tools, validity and address. "N"
     * shows the re-register block, hides meetings, reports and clinic locator, and labels the id
     * without the type. Any other value does the same hiding but keeps the type and validity. A
     * null status changes nothing.
     */
    public void setRenawalData() {
        if (Common.srenewal != null) {
            if (Common.srenewal.equals("V")) {
                reregister.setVisibility(View.GONE);
                memberId.setVisibility(View.VISIBLE);
                edtProfileBtn.setVisibility(View.VISIBLE);
                meetingBtn.setVisibility(View.VISIBLE);

                reportBtn.setVisibility(View.VISIBLE);
                LocateClinicBtn.setVisibility(View.VISIBLE);
                memberId.setVisibility(View.VISIBLE);
                addressTxt.setVisibility(View.VISIBLE);
                // With member id "123" and type "L" this label reads "Member Id: 123(L)".
                memberId.setText("Member Id: " + Common.memberid + "(" + Common.smemtype + ")");
                valid.setText(Common.svalidity);
                // The three address parts are joined with no separator, so "A", "B" and "C" show
                // as "ABC".
                addressTxt.setText(Common.saddress1+ Common.saddress2 + Common.saddress3);

            } else if (Common.srenewal.equals("N")) {
                reregister.setVisibility(View.VISIBLE);
                memberId.setVisibility(View.INVISIBLE);
                meetingBtn.setVisibility(View.GONE);
                reportBtn.setVisibility(View.GONE);
                memberId.setVisibility(View.VISIBLE);
                LocateClinicBtn.setVisibility(View.GONE);
                memberId.setText("Member Id: " + Common.memberid);
                edtProfileBtn.setVisibility(View.VISIBLE);
                valid.setVisibility(View.VISIBLE);
            } else {
                reregister.setVisibility(View.VISIBLE);
                memberId.setVisibility(View.VISIBLE);
                meetingBtn.setVisibility(View.GONE);
                reportBtn.setVisibility(View.GONE);
                edtProfileBtn.setVisibility(View.VISIBLE);
                memberId.setVisibility(View.VISIBLE);
                addressTxt.setVisibility(View.VISIBLE);
                LocateClinicBtn.setVisibility(View.GONE);
                memberId.setText("Member Id: " + Common.memberid + "(" + Common.smemtype + ")");
                valid.setText(Common.svalidity);
            }
        }
    }


}
