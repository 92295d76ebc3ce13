/*
 * Plays a looping intro video while restoring the signed-in member. onCreate seeds Common from the
 * "UserDetails" preferences. onStart loads the saved users from the local database in the
 * background and, when online with a known id or email, asks the web service for membership data.
 * A reply with a non-empty member id updates Common and the preferences and starts a three-second
 * countdown on the Skip label. The database task and the network reply both write cat, the branch
 * ids, pcategory, puserid, smemtype and srenewal, so whichever finishes last decides those values.
 * Skip opens the login screen if either id is empty and the main screen otherwise.
 */
package com.brimezo.ida.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.brimezo.ida.R;
import com.brimezo.ida.database.databaseclient.DatabaseClient;
import com.brimezo.ida.model.SendLocationModel;
import com.brimezo.ida.model.User;
import com.brimezo.ida.response.LoginResponse;
import com.brimezo.ida.response.Subroot;
import com.brimezo.ida.retorfit.RetrofitDao;
import com.brimezo.ida.util.CheckInternet;
import com.brimezo.ida.util.Common;
import com.brimezo.ida.util.ConnectionLiveData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class IntroVideo extends AppCompatActivity {

    private static final String TAG = "IntroVideo";
    private TextView skipTxt;
    /**
     * Kept in a field so a later reply and onDestroy can cancel a running countdown.
     */
    CountDownTimer countDownTimer;
    SharedPreferences preferences;
    CheckInternet checkInternet;
    String memberid, email, userid;
    /**
     * Filled by the background task and read again in onPostExecute.
     */
    List<User> userList = new ArrayList<>();

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_intro_video);
        checkInternet =new CheckInternet(IntroVideo.this);
        VideoView videoView = findViewById(R.id.videoView);
        skipTxt = findViewById(R.id.skip);

        // An android.resource URI addressing the raw video packaged with this app.
        Uri video = Uri.parse("android.resource://" + getPackageName() +
                "/" + R.raw.intro_video);
        videoView.setVideoURI(video);
        videoView.start();

        // Mode 0 is private. Each current Common value is the default, so a key missing from the
        // preferences leaves that field as it was.
        preferences = getApplicationContext().getSharedPreferences("UserDetails", 0);
        Common.memberid = preferences.getString(Common.MemberIdKey, Common.memberid);
        Common.puserid = preferences.getString(Common.UserIdKey, Common.puserid);
        Common.emailid = preferences.getString(Common.MemberEmailKey, Common.emailid);

        // Returning true marks the error as handled, so VideoView shows no error dialog and the
        // screen stays usable with a blank video.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                return true;
            }
        });

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Looping is set once the player is prepared, so the video repeats until the
                // screen is left.
                mediaPlayer.setLooping(true);
            }
        });

        skipTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both ids must be non-empty to reach the main screen. Skip works before the
                // countdown ends as well, because the countdown only changes the label.
                if (Common.memberid.equals("") || Common.puserid.equals("")) {
                    startActivity(new Intent(IntroVideo.this, LoginActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(IntroVideo.this, MainActivity.class));
                    finish();
                }
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        ConnectionLiveData connectionLiveData= new ConnectionLiveData(this);
        // Runs on every start, so returning to this screen reloads the stored users into Common.
        new GetAllUserDetails().execute();

        if (checkInternet.isConnected()) {
            skipTxt.setClickable(true);
            // The request is sent when either the member id or the email is known, e.g. an id of
            // "12" with an empty email still goes out.
            if (!Common.memberid.equals("") || !Common.emailid.equals("")) {
                getMembershipData();
            }
        } else {
            // While offline, Skip is made non-clickable, so this screen cannot be left until
            // onStart runs again with a connection and makes it clickable again.
            skipTxt.setClickable(false);
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }
    @SuppressLint("StaticFieldLeak")
    class GetAllUserDetails extends AsyncTask<Void, Void, List<User>> {
        @Override
        protected List<User> doInBackground(Void... voids) {
            // The query result is also assigned to the field, which onPostExecute reads instead of
            // its parameter.
            userList = DatabaseClient.getInstance(getApplicationContext()).getIdaDatabase()
                    .userDao().getAllUserDetails();
            return userList;
        }

        @Override
        protected void onPostExecute(List<User> userList) {
            super.onPostExecute(userList);
            // Every row writes the same Common fields, so with several rows the last one wins. An
            // empty list leaves Common untouched, and puserid here can replace the value restored
            // from preferences.
            for (int i = 0; i < IntroVideo.this.userList.size(); i++) {
                Common.sprofileImg = IntroVideo.this.userList.get(i).getMimageUrl();
                Common.sname = IntroVideo.this.userList.get(i).getName();
                Common.srenewal = IntroVideo.this.userList.get(i).getReNewal();
                Common.svalidity = IntroVideo.this.userList.get(i).getValidity();
                Common.smemtype = IntroVideo.this.userList.get(i).getMemtype();
                Common.saddress1 = IntroVideo.this.userList.get(i).getmAddress1();
                Common.saddress2 = IntroVideo.this.userList.get(i).getmAddress2();
                Common.saddress3 = IntroVideo.this.userList.get(i).getmAddress3();
                Common.cat = IntroVideo.this.userList.get(i).getCat();
                Common.pbranchid = IntroVideo.this.userList.get(i).getPbranchid();
                Common.pcategory = IntroVideo.this.userList.get(i).getPcategory();
                Common.pstbranchid = IntroVideo.this.userList.get(i).getPstbranchid();
                Common.puserid = IntroVideo.this.userList.get(i).getUserid();
            }
        }
    }

    private void getMembershipData() {
        // Sends whatever member id and email Common holds at this moment, including values
        // restored from preferences.
        SendLocationModel sendLocationModel = new SendLocationModel(Common.memberid, Common.emailid);

        Retrofit retrofit = new Retrofit.Builder().baseUrl(Common.webRouteUrl).addConverterFactory(GsonConverterFactory.create()).build();

        RetrofitDao api = retrofit.create(RetrofitDao.class);

        Call<LoginResponse> call = api.getMembershipData(sendLocationModel);

        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // An error status has no body; it is shown as a failure is. If the member id is
                // null or empty, Common and the preferences are left as they were and no
                // countdown starts.
                if (response.body() == null) {
                    Toast.makeText(IntroVideo.this, response.code() + " " + response.message(), Toast.LENGTH_SHORT).show();
                    return;
                }
                Subroot root = response.body().getRoot().getSubroot();
                if (root.getMemberid() != null) {
                    if (!root.getMemberid().equals("")) {
                        Common.memberid = root.getMemberid() == null ? "0" : root.getMemberid();
                        // A null email, user id or secretary flag is stored as an empty string. A
                        // missing user id therefore makes Skip open the login screen rather than
                        // the main screen.
                        Common.emailid = root.getEmailid() == null ? "" : root.getEmailid();
                        Common.name = root.getName();
                        Common.mobile = root.getmMobile();
                        Common.cat = root.getCat();
                        Common.pbranchid = root.getPbranchid();
                        Common.pcategory = root.getPcategory();
                        Common.pstbranchid = root.getPstbranchid();
                        Common.puserid = root.getUserid() == null ? "" : root.getUserid();
                        Common.smemtype = root.getMemtype();
                        Common.srenewal = root.getReNewal();
                        Common.isSecretary = root.getIsSecretary() == null ? "" : root.getIsSecretary();
                        // Saving the ids lets the next onCreate restore them before any network
                        // reply arrives.
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString(Common.MemberIdKey, Common.memberid);
                        editor.putString(Common.UserIdKey, Common.puserid);
                        editor.putString(Common.MemberEmailKey, Common.emailid);
                        // apply writes to disk in the background, while the in-memory preferences
                        // reflect the change at once.
                        editor.apply();
                        // The first tick fires at 3100 ms and shows "Skip in 3", then 2 and 1.
                        // With 100 ms left, no further tick fires and onFinish sets "Skip". The
                        // extra 100 ms keeps the first value at 3 rather than 2. A countdown from
                        // an earlier start stops, so only one writes to Skip.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        countDownTimer = new CountDownTimer(3100, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Integer division truncates, so 3100 ms left shows 3 and 1100 ms
                                // shows 1.
                                skipTxt.setText("Skip in " + millisUntilFinished / 1000);
                            }

                            @Override
                            public void onFinish() {
                                skipTxt.setText("Skip");
                            }
                        }.start();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // A failure leaves Common, the preferences and the Skip label unchanged.
                Log.d(TAG, "onFailure: " + t.getMessage());
                Toast.makeText(IntroVideo.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the label of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
