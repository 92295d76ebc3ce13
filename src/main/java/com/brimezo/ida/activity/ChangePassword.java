/*
 * Lets a signed-in member set a new password. onCreate wires up the form, and the click handler
 * checks both fields, shows a blocking progress dialog and calls UpdatePassword. UpdatePassword
 * posts the member id, the confirmed password and the user id, read from Common, to the web
 * service through Retrofit. The callback always dismisses the dialog. A reply carrying a user id
 * shows success and closes the screen; any other reply shows its message or the HTTP status. The
 * connection is checked only once, when the screen is created.
 */
package com.brimezo.ida.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;
import com.brimezo.ida.R;
import com.brimezo.ida.model.ChangePasswordModel;
import com.brimezo.ida.response.LoginResponse;
import com.brimezo.ida.retorfit.RetrofitDao;
import com.brimezo.ida.util.CheckInternet;
import com.brimezo.ida.util.Common;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ChangePassword extends AppCompatActivity {
    /**
     * The click handler writes these on each tap and UpdatePassword reads sConPass, so they must
     * be set before the request is built.
     */
    public String snewPass, sConPass;
    ProgressDialog progressDialog;
    ConstraintLayout constraintLayout;
    private EditText newPassword, confirmPassword;
    private Button btnChangePassword;
    CheckInternet checkInternet;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        newPassword = findViewById(R.id.edtNewPassword);
        confirmPassword = findViewById(R.id.edtPassword);
        btnChangePassword = findViewById(R.id.changePasswordBtn);
        constraintLayout = findViewById(R.id.constraint);
        progressDialog = new ProgressDialog(ChangePassword.this);
        checkInternet = new CheckInternet(ChangePassword.this);
        // When offline at creation the button never gets a listener, so taps do nothing until the
        // activity is created again.
        if (checkInternet.isConnected()) {
            btnChangePassword.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimming drops leading and trailing spaces, so an input of only spaces
                    // counts as empty.
                    snewPass = newPassword.getText().toString().trim();
                    sConPass = confirmPassword.getText().toString().trim();
                    if (TextUtils.isEmpty(snewPass)) {
                        Toast.makeText(ChangePassword.this, "Enter new password", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(sConPass)) {
                        Toast.makeText(ChangePassword.this, "Enter confirm password", Toast.LENGTH_SHORT).show();
                    } else if (!snewPass.equals(sConPass)) {
                        Toast.makeText(ChangePassword.this, "Passwords do not match", Toast.LENGTH_SHORT).show();
                    } else {
                        progressDialog.setMessage("Please wait...");
                        progressDialog.setCanceledOnTouchOutside(false);
                        // The dialog cannot be dismissed by the user; only the two callbacks below
                        // close it.
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        UpdatePassword();
                    }

                }
            });
        } else {
            Snackbar snackbar = Snackbar
                    .make(constraintLayout, "No Internet Connection", Snackbar.LENGTH_SHORT);
            snackbar.show();
        }
    }

    private void UpdatePassword() {
        // sConPass is sent, and by this point it equals snewPass.
        ChangePasswordModel changePasswordModel = new ChangePasswordModel(Common.memberid, sConPass, Common.puserid);
        // A new Retrofit client and API proxy are built for every request.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Common.webRouteUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RetrofitDao api = retrofit.create(RetrofitDao.class);
        Call<LoginResponse> call = api.changePassword(changePasswordModel);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // An error status has no body, and a refused change comes back without the user
                // id: both are shown and the screen stays open.
                LoginResponse Data = response.body();
                progressDialog.dismiss();
                if (Data == null || Data.getRoot().getSubroot().getUserid() == null) {
                    Toast.makeText(ChangePassword.this, Data == null ? response.code() + " " + response.message()
                            : Data.getRoot().getSubroot().getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(ChangePassword.this, "Successfull Password change", Toast.LENGTH_SHORT).show();
                // Closing the activity returns to whichever screen opened it.
                finish();
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // Covers no connection, timeouts and a body Gson could not parse; the dialog is
                // dismissed first so the form is usable again.
                progressDialog.dismiss();
                Toast.makeText(ChangePassword.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
