/*
 * Signs a member in through the web route API and then records who signed in. login checks both
 * fields and sends a LoginBody that carries the push token, OS version, app version and address
 * from Common. When the reply carries a user id, login copies the member's fields into Common's
 * static fields and then starts SaveUserTask. That task writes the ids to the "UserDetails"
 * preferences and a User row to Room off the main thread. Only when the task ends does
 * MainActivity open and this screen finish. forgotPassword sends the typed email and shows the
 * server's message.
 */
package com.brimezo.ida.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brimezo.ida.BuildConfig;
import com.brimezo.ida.R;
import com.brimezo.ida.database.databaseclient.DatabaseClient;
import com.brimezo.ida.model.ForgotModel;
import com.brimezo.ida.model.LoginBody;
import com.brimezo.ida.model.User;
import com.brimezo.ida.response.LoginResponse;
import com.brimezo.ida.response.Subroot;
import com.brimezo.ida.retorfit.RetrofitDao;
import com.brimezo.ida.util.Common;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sign-in screen: logs a member in, sends a forgotten password, and leads to registration.
 */
public class LoginActivity extends AppCompatActivity {
    EditText edtEmail, edtPassword;
    /**
     * Only SaveUserTask writes to these preferences.
     */
    SharedPreferences preferences;
    RetrofitDao api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        edtEmail = findViewById(R.id.edtEmail);
        edtPassword = findViewById(R.id.edtPassword);
        // These are set before any click can happen because login's LoginBody reads both of them.
        Common.myVersion = Build.VERSION.RELEASE;
        Common.versionName = BuildConfig.VERSION_NAME;
        preferences = getApplicationContext().getSharedPreferences("UserDetails", MODE_PRIVATE);
        // One Retrofit client, rooted at Common.webRouteUrl and decoding JSON with Gson, serves
        // both the login request and the password request.
        api = new Retrofit.Builder().baseUrl(Common.webRouteUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RetrofitDao.class);

        findViewById(R.id.btnLogin).setOnClickListener(v -> login());
        findViewById(R.id.btnForgotPassword).setOnClickListener(v -> forgotPassword());
        findViewById(R.id.btnRegister).setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
    }

    private void login() {
        // Both fields are trimmed, so input of only spaces counts as empty and the password is
        // sent without its outer spaces.
        String email = edtEmail.getText().toString().trim();
        String password = edtPassword.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            Toast.makeText(this, "Enter Email field", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "Enter Password field", Toast.LENGTH_SHORT).show();
        } else {
            LoginBody loginBody = new LoginBody(email, Common.Token, Common.myVersion, Common.versionName, password,
                    Common.currentUserAddress, "android");
            // Retrofit on Android delivers these callbacks on the main thread, which is why they
            // can show Toasts directly.
            api.getLogin(loginBody).enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    // An unsuccessful HTTP reply has no decoded body, so its code and reason are
                    // shown instead, e.g. "500 Internal Server Error".
                    if (response.body() == null) {
                        Toast.makeText(LoginActivity.this, response.code() + " " + response.message(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Subroot subroot = response.body().getRoot().getSubroot();
                    // A reply without a user id means the login was refused; the server's msg is
                    // shown and nothing is stored.
                    if (subroot.getUserid() == null) {
                        Toast.makeText(LoginActivity.this, subroot.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        // Common is filled before SaveUserTask starts, because the task reads the
                        // three ids from Common rather than from subroot.
                        Common.memberid = subroot.getMemberid();
                        Common.puserid = subroot.getUserid();
                        Common.emailid = subroot.getEmailid();
                        Common.sname = subroot.getName();
                        Common.sprofileImg = subroot.getMimageUrl();
                        Common.srenewal = subroot.getReNewal();
                        Common.svalidity = subroot.getValidity();
                        Common.smemtype = subroot.getMemtype();
                        Common.saddress1 = subroot.getmAddress1();
                        Common.saddress2 = subroot.getmAddress2();
                        Common.saddress3 = subroot.getmAddress3();
                        // IsSecretary is the only field that is turned from null into an empty
                        // string; the others may stay null.
                        Common.isSecretary = subroot.getIsSecretary() == null ? "" : subroot.getIsSecretary();
                        // The database write goes to the task's background thread, since Room by
                        // default refuses queries on the main thread.
                        new SaveUserTask(subroot).execute();
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    // Network and decoding failures arrive here, and only the throwable's message
                    // is shown.
                    Toast.makeText(LoginActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void forgotPassword() {
        // Unlike login there is no empty check, so an empty email is sent as is and the server's
        // reply decides the message.
        api.forgotPassword(new ForgotModel(edtEmail.getText().toString().trim())).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                Toast.makeText(LoginActivity.this, response.body() == null ? response.code() + " " + response.message()
                        : response.body().getRoot().getSubroot().getMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                Toast.makeText(LoginActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Saves the ids and the member's User row, which IntroVideo restores on the next launch, then
     * opens the main screen.
     */
    @SuppressLint("StaticFieldLeak")
    class SaveUserTask extends AsyncTask<Void, Void, Void> {
        private final Subroot subroot;

        SaveUserTask(Subroot subroot) {
            this.subroot = subroot;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The row is built from subroot, so cat, pbranchid, pcategory and pstbranchid are kept
            // in the database even though Common does not receive them.
            User user = new User();
            user.setUserid(subroot.getUserid());
            user.setMemberid(subroot.getMemberid());
            user.setEmailid(subroot.getEmailid());
            user.setName(subroot.getName());
            user.setMimageUrl(subroot.getMimageUrl());
            user.setReNewal(subroot.getReNewal());
            user.setValidity(subroot.getValidity());
            user.setMemtype(subroot.getMemtype());
            user.setmAddress1(subroot.getmAddress1());
            user.setmAddress2(subroot.getmAddress2());
            user.setmAddress3(subroot.getmAddress3());
            user.setCat(subroot.getCat());
            user.setPbranchid(subroot.getPbranchid());
            user.setPcategory(subroot.getPcategory());
            user.setPstbranchid(subroot.getPstbranchid());

            // apply writes the preferences asynchronously, and the database insert that follows
            // does not wait for it.
            preferences.edit()
                    .putString(Common.MemberIdKey, Common.memberid)
                    .putString(Common.UserIdKey, Common.puserid)
                    .putString(Common.MemberEmailKey, Common.emailid)
                    .apply();
            // UserDao.insert uses REPLACE, so a row with the same primary key is overwritten
            // instead of causing an error.
            DatabaseClient.getInstance(getApplicationContext()).getIdaDatabase().userDao().insert(user);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // This runs on the main thread after the write. Finishing removes the sign-in screen,
            // so going back from MainActivity does not return to it.
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            finish();
        }
    }
}
