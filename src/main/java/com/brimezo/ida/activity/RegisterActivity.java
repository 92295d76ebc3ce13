/*
 * Runs a sign-up screen in two passes and then hands off to MainActivity. The first valid submit
 * asks the user to confirm their email and phone, and the server's answer supplies the code the
 * user must type in. A later submit compares that code with Common.otp before sending the
 * registration. A successful reply is copied into fields, which a background task writes to shared
 * preferences and the database. onResume rebuilds the qualification and speciality text and id
 * lists from the Common lists that QualSpec fills, and DoRegister sends those ids.
 */
package com.brimezo.ida.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.brimezo.ida.R;
import com.brimezo.ida.database.databaseclient.DatabaseClient;
import com.brimezo.ida.model.ConfirmOtpModel;
import com.brimezo.ida.model.RegisterModel;
import com.brimezo.ida.model.ResendOtp;
import com.brimezo.ida.model.User;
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

public class RegisterActivity extends AppCompatActivity {

    /**
     * Becomes true only after the confirm-number reply arrives. Until then, a submit that passes
     * the field checks opens the confirmation dialog instead of checking the code.
     */
    boolean isConfirm=false;

    /**
     * edtQualOther and edtSpeOther are the free-text inputs read in place of the picked names when
     * the last picked qualification or speciality is exactly "Other".
     */
    EditText edtName, edtEmail, edtPhone, edtPassword, edtConPassword, edtRefCode, edtQualification, edtSpeciality, edtOtp,edtQualOther, edtSpeOther;
    CheckBox areYouDentist;
    Button submitBtn, resendOtp;
    /**
     * Holds 1 while the checkbox is checked and 0 otherwise, and is sent as the dentist flag. The
     * confirm reply resets it to 0 without touching the checkbox.
     */
    int IamDentist=0;

    TextInputLayout edtotp,edtqualification,edtspeciality,edtQuOther,edtSpcOther;

    SharedPreferences preferences;
    /**
     * Snapshot of the inputs, taken at each submit click. The resend handler reuses semail and
     * sphone from here, so they stay null until the submit button has been pressed once.
     */
    String semail, sphone, sname, spassword, sconfpass, srefcode, squalification, sspeciality, sotp;
    ConstraintLayout constraintLayout;
    String referralcode, mcity;
    CheckInternet checkInternet;
    ProgressDialog progressDialog;

    /**
     * Copies of the registration reply, filled by SaveDataIntoRoomDatabase and read by UserTask on
     * its background thread. They keep their empty defaults until a reply has been stored.
     */
    String userid = "", name = "",emailid = "",gcmid = "",lastlogin = "",memberid= "",otp = "",mobile = "",OS = "",location = "",
            version  = "",validfrom  = "",renewalyear  = "",memtype  = "",validfor  = "",validity  = "",statebranch  = "",localbranch  = "",
            sbranchid  = "",lbranchid  = "",isdentist  = "",lat  = "",lan  = "",qualiugname  = "",qualipg  = "",otherspeciality  = "",otherqualification  = "",
            multispecialityids  = "",multispecialityname  = "",qualificationids  = "",title  = "",titleid  = "",msg  = "",countryid  = "",stateid  = "",cityid  = "",
            membranchid  = "",follow  = "",mName  = "",mimageUrl  = "",mcountry  = "",mMobile  = "",mstate  = "",mAddress1  = "",
            mAddress2  = "",mAddress3  = "",mzipcode  = "",mCatType  = "",ReNewal  = "",IsSecretary  = "",pcategory  = "",pbranchid  = "",
            pstbranchid  = "",cat  = "",pancardpath  = "",gstno  = "",pancardno  = "";

    private static final int SECOND_ACTIVITY_REQUEST_CODE = 0;
    private static final String TAG = "RegisterActivity";

    /**
     * Set in onResume to the name of the last item in each Common list. The submit handler
     * compares them with "Other" to decide whether to read the free-text fields.
     */
    String educationName="", specialityName="";
    /**
     * These builders are reused across onResume calls. They are cleared before each rebuild, so
     * the text always reflects the current Common lists.
     */
    StringBuilder qualificationStringName = new StringBuilder();
    StringBuilder qualificationcatId = new StringBuilder();
    StringBuilder speciStringName = new StringBuilder();
    StringBuilder specicatId = new StringBuilder();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register2);


        edtName = findViewById(R.id.edtName);
        edtEmail = findViewById(R.id.edtEmail);
        edtPhone = findViewById(R.id.edtPhone);
        edtPassword = findViewById(R.id.edtPassword);
        edtConPassword = findViewById(R.id.edtConPassword);
        edtRefCode = findViewById(R.id.edtRefCode);
        areYouDentist = findViewById(R.id.Switch);
        edtQualification = findViewById(R.id.edtQualification);
        edtSpeciality = findViewById(R.id.edtSpeciality);
        edtQuOther = findViewById(R.id.edtQualOther);
        edtSpcOther = findViewById(R.id.edtspecialityOther);
        edtOtp = findViewById(R.id.edtOtp);
        edtotp = findViewById(R.id.edtotp);
        edtqualification = findViewById(R.id.edtqualification);
        edtspeciality = findViewById(R.id.edtspeciality);

        edtQualOther = findViewById(R.id.edtqualother);
        edtSpeOther = findViewById(R.id.edtSpecialityOther);

        progressDialog = new ProgressDialog(this);

        resendOtp = findViewById(R.id.resendOtp);
        submitBtn = findViewById(R.id.btnSubmit);
        constraintLayout = findViewById(R.id.constraint);

        checkInternet = new CheckInternet(RegisterActivity.this);

        // Only warns. The listeners are still registered, and later network calls report their own
        // failures through toasts.
        if (!checkInternet.isConnected())
            Snackbar.make(constraintLayout, "No Internet Connection", Snackbar.LENGTH_SHORT).show();


        // educationName is still the empty string during onCreate, so this branch is always taken
        // and the listener is always registered.
        if (!educationName.equals("Other")) {
            // QualSpec is started with startActivity, not for a result. The picked items reach
            // this screen through Common.qualificationArrayList, which onResume reads when the
            // user returns.
            edtQualification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent newintent = new Intent(RegisterActivity.this, QualSpec.class);
                    newintent.putExtra(Common.qualspec, "qualification");
                    startActivity(newintent);

                }
            });
        }

        edtSpeciality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent newintent = new Intent(RegisterActivity.this, QualSpec.class);
                newintent.putExtra(Common.qualspec, "speciality");
                startActivity(newintent);

            }
        });

       // Opened here because UserTask writes the member, user and email keys into this store after
       // registration.
       preferences = getApplicationContext().getSharedPreferences("UserDetails", MODE_PRIVATE);

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Values are read and trimmed on every click, so an input made of spaces counts as
                // empty in the checks below.
                sname = edtName.getText().toString().trim();
                semail = edtEmail.getText().toString().trim();
                sphone = edtPhone.getText().toString().trim();
                spassword = edtPassword.getText().toString().trim();
                sconfpass = edtConPassword.getText().toString().trim();
                srefcode = edtRefCode.getText().toString().trim();
                squalification = edtQualification.getText().toString().trim();
                sspeciality = edtSpeciality.getText().toString().trim();
                sotp = edtOtp.getText().toString().trim();

                // The picked-list text is replaced by the free-text field only on an exact "Other"
                // match. For example, with picks "BDS" then "Other", the last name is "Other", so
                // the typed text is sent as the qualification.
                if(educationName.equals("Other")) {
                    squalification = edtQualOther.getText().toString().trim();
                }
                if(specialityName.equals("Other")) {
                    sspeciality = edtSpeOther.getText().toString().trim();
                }

                // Checks run in order, and the first failure shows a toast and stops. The code
                // check is reached only after the confirmation step has run, and the dentist-only
                // checks only after the code matches.
                if (TextUtils.isEmpty(sname))
                    Toast.makeText(RegisterActivity.this, "Enter Name field", Toast.LENGTH_SHORT).show();
                else if (TextUtils.isEmpty(semail))
                    Toast.makeText(RegisterActivity.this, "Enter Email field", Toast.LENGTH_SHORT).show();
                else if (!Patterns.EMAIL_ADDRESS.matcher(semail).matches())
                    Toast.makeText(RegisterActivity.this, "Enter valid email", Toast.LENGTH_SHORT).show();
                else if (TextUtils.isEmpty(sphone))
                    Toast.makeText(RegisterActivity.this, "Enter Phone field", Toast.LENGTH_SHORT).show();
                else if (TextUtils.isEmpty(spassword))
                    Toast.makeText(RegisterActivity.this, "Enter Password field", Toast.LENGTH_SHORT).show();
                else if (TextUtils.isEmpty(sconfpass))
                    Toast.makeText(RegisterActivity.this, "Enter Confirm Password field", Toast.LENGTH_SHORT).show();
                else if (!spassword.equals(sconfpass))
                    Toast.makeText(RegisterActivity.this, "Passwords are not same", Toast.LENGTH_SHORT).show();
                else if (!isConfirm){
                    // Starts the confirmation round trip. No registration is sent on this click;
                    // the user must press submit again after the code arrives.
                    OpenConfirmationDialog();
                }
                else if (!sotp.equals(Common.otp))
                    Toast.makeText(RegisterActivity.this, "Enter valid OTP", Toast.LENGTH_SHORT).show();
                else if (IamDentist == 1) {
                    if (TextUtils.isEmpty(squalification))
                        Toast.makeText(RegisterActivity.this, "Enter Qualification", Toast.LENGTH_SHORT).show();
                    else if (TextUtils.isEmpty(sspeciality))
                        Toast.makeText(RegisterActivity.this, "Enter Speciality", Toast.LENGTH_SHORT).show();
                    else {
                        DoRegister();

                    }
                } else { //not a dentist
                    // Only this branch sets Common.sname before sending. SaveDataIntoRoomDatabase
                    // sets it again on success for both branches.
                    Common.sname = sname;
                    DoRegister();

                }
            }
        });

        areYouDentist.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isChecked and buttonView.isChecked() agree here. The qualification and
                // speciality layouts are shown only while the box is checked.
                if (buttonView.isChecked()) {
                    IamDentist = 1;
                    edtqualification.setVisibility(View.VISIBLE);
                    edtspeciality.setVisibility(View.VISIBLE);

                } else {
                    IamDentist = 0;
                    edtqualification.setVisibility(View.GONE);
                    edtspeciality.setVisibility(View.GONE);

                }
            }
        });


        // This button is made visible by the confirm reply. Each press makes a fresh number on the
        // device and sends it with the stored email and phone.
        resendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String randomNumber = Common.getRandomNumberString();

                ResendOtp resendOtp = new ResendOtp(semail, sphone, randomNumber);
               // This call goes to orderServiceUrl, while the confirm and register calls use
               // webRouteUrl.
               Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Common.orderServiceUrl)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                RetrofitDao retrofitDao = retrofit.create(RetrofitDao.class);
                Call<LoginResponse> call = retrofitDao.resendOtp(resendOtp);

                call.enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        // A reply without a body, such as an error status, shows the status code
                        // and message and leaves Common.otp unchanged.
                        if (response.body() == null) {
                            Toast.makeText(RegisterActivity.this, response.code() + " " + response.message(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Reading the nested root and subroot makes a reply missing either part
                        // throw before the code is switched.
                        response.body().getRoot().getSubroot();
                        // The expected code is replaced only after the server accepts the resend.
                        // From then on the submit check compares against this local number.
                        Common.otp = randomNumber;
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        Toast.makeText(RegisterActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

    }

    /**
     * Builds the request from the last submitted inputs and the id lists joined in onResume. With
     * picks whose ids are 1 and 2, the qualification id text is "1,2," with its trailing comma.
     */
    private void DoRegister() {
        progressDialog.setMessage("Please wait...");
        // The wait dialog cannot be closed by tapping outside it. It is dismissed in both
        // callbacks, so it closes on any reply or failure.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        RegisterModel registerModel =
                new RegisterModel(sname, semail, "123edf", Common.myVersion, Common.versionName,
                        Common.currentUserAddress, String.valueOf(IamDentist), spassword, srefcode, sphone, String.valueOf(qualificationcatId), String.valueOf(specicatId));

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Common.webRouteUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RetrofitDao retrofitDao = retrofit.create(RetrofitDao.class);
        Call<LoginResponse> call = retrofitDao.register(registerModel);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {

                progressDialog.dismiss();
                // An empty body ends here with a toast. Nothing is stored and the user stays on
                // this screen.
                if (response.body() == null) {
                    Toast.makeText(RegisterActivity.this, response.code() + " " + response.message(), Toast.LENGTH_SHORT).show();
                    return;
                }
                Subroot subroot = response.body().getRoot().getSubroot();

                // Retrofit delivers this callback on the main thread. From here the data is copied
                // into fields, and the slow writes happen inside UserTask.
                SaveDataIntoRoomDatabase(subroot);

            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(RegisterActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the confirm request only if the user taps Yes. Tapping Edit just closes the dialog, so
     * isConfirm stays false and the next submit shows it again.
     */
    private void OpenConfirmationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("We will verify the email & mobile number. Is this OK, or would you like to edit the number?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ConfirmOtpModel confirmOtpModel = new ConfirmOtpModel(semail, sphone);

                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Common.webRouteUrl)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                RetrofitDao retrofitDao = retrofit.create(RetrofitDao.class);
                Call<LoginResponse> call = retrofitDao.confirmNumber(confirmOtpModel);

                call.enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        if (response.body() == null) {
                            Toast.makeText(RegisterActivity.this, response.code() + " " + response.message(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The reply carries the code the user is expected to type. It is kept only
                        // in Common.otp and never shown.
                        String otp1 = response.body().getRoot().getSubroot().getOtp();

                        // These views first appear here, after a confirmed reply: the checkbox,
                        // the resend button and the code input.
                        areYouDentist.setVisibility(View.VISIBLE);
                        resendOtp.setVisibility(View.VISIBLE);
                        edtotp.setVisibility(View.VISIBLE);
                        IamDentist = 0;
                        Common.otp = otp1;
                        // The member types the code that was sent to them; it is not filled in.
                        edtOtp.setText("");
                        // Set last, after the code and views are ready. The next submit therefore
                        // goes on to the code check instead of reopening this dialog.
                        isConfirm = true;
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        Toast.makeText(RegisterActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });


            }
        });

        builder.setNegativeButton("Edit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // The built dialog is thrown away. show() builds and shows its own dialog from the same
        // builder.
        builder.create();
        builder.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Check which request we're responding to
        if (requestCode == SECOND_ACTIVITY_REQUEST_CODE) {
            // Make sure the request was successful
            if (resultCode == RESULT_OK) {
                Toast.makeText(this, "Get Data", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Copies every reply value into fields before starting UserTask, because the task reads those
     * fields from its background thread. Moving the execute call above the copies would save stale
     * or empty values.
     */
    private void SaveDataIntoRoomDatabase(Subroot subroot) {

       userid= subroot.getUserid();
       name= subroot.getName();
       emailid= subroot.getEmailid();
       gcmid= subroot.getGcmid();
       lastlogin= subroot.getLastlogin();
       memberid= subroot.getMemberid();
       otp= subroot.getOtp();
       mobile= subroot.getmMobile();
       // OS is filled from getOtp, the same getter used for otp above. The User built in UserTask
       // has no OS setter call, so this value is not stored.
       OS= subroot.getOtp();
       location= subroot.getLocation();
       version= subroot.getVersion();
       validfrom= subroot.getValidfrom();
       renewalyear= subroot.getRenewalyear();
       memtype= subroot.getMemtype();
       validfor= subroot.getValidfor();
       validity= subroot.getValidity();
       statebranch= subroot.getStatebranch();
       localbranch= subroot.getLocalbranch();
       sbranchid= subroot.getSbranchid();
       lbranchid= subroot.getLbranchid();
       isdentist= subroot.getIsdentist();
       lat= subroot.getLat();
       lan= subroot.getLan();
       qualiugname= subroot.getQualiugname();
       qualipg= subroot.getQualipg();
       otherspeciality= subroot.getOtherspeciality();
       otherqualification= subroot.getOtherqualification();
       multispecialityids= subroot.getMultispecialityids();
       multispecialityname= subroot.getMultispecialityname();
       qualificationids=subroot.getQualificationids();
       title= subroot.getTitle();
       titleid= subroot.getTitleid();
       msg= subroot.getMsg();
       // referralcode and mcity are declared separately from the big string list. They start as
       // null, not empty, but are overwritten here before use.
       referralcode= subroot.getReferralcode();
       countryid= subroot.getCountryid();
       stateid= subroot.getStateid();
       cityid= subroot.getCityid();
       membranchid= subroot.getMembranchid();
       follow= subroot.getFollow();
       mName= subroot.getmName();
       mimageUrl= subroot.getMimageUrl();
       mcountry= subroot.getMcountry();
       mMobile= subroot.getmMobile();
       mcity= subroot.getMcity();
       mstate= subroot.getMstate();
       mAddress1= subroot.getmAddress1();
       mAddress2= subroot.getmAddress2();
       mAddress3= subroot.getmAddress3();
       mzipcode= subroot.getMzipcode();
       mCatType= subroot.getmCatType();
       ReNewal= subroot.getReNewal();
       IsSecretary= subroot.getIsSecretary();
       pcategory= subroot.getPcategory();
       pbranchid= subroot.getPbranchid();
       pstbranchid= subroot.getPstbranchid();
       cat= subroot.getCat();
       pancardpath= subroot.getPancardpath();
       gstno= subroot.getGstno();
       pancardno= subroot.getPancardno();


       // These values are shared through Common statics so that other screens can use them after
       // MainActivity starts.
       Common.sname = sname;
       Common.memberid = memberid;
       Common.emailid = emailid;
       Common.puserid = userid;

       UserTask st = new UserTask();
       // The task runs in the background; its onPostExecute opens MainActivity once the preference
       // and database writes finish.
       st.execute();

    }

    @Override
    protected void onResume() {
        super.onResume();

//             Qualification
            if (Common.qualificationArrayList.size()==0){
                Log.d(TAG, "onResume: Noting");
                edtQualification.setText("");
            }
            else {
                // Both builders are cleared first, because onResume runs on every return from
                // QualSpec and appending again would repeat the entries.
                qualificationStringName.setLength(0);
                qualificationcatId.setLength(0);
                int otherQualification = 0;
                for (int i=0; i<Common.qualificationArrayList.size(); i++) {
                    educationName= Common.qualificationArrayList.get(i).getName();
                    String qualcategoryid= Common.qualificationArrayList.get(i).getCategoryid();
                    qualificationStringName.append(educationName).append(",");
                    qualificationcatId.append(qualcategoryid).append(",");
                    // The free-text layout appears if any name merely contains "Other". The submit
                    // handler, however, switches to the free text only when the last name equals
                    // "Other".
                    if (Common.qualificationArrayList.get(i).getName().contains("Other")) {
                        otherQualification = 1;
                    }

                }
                if (otherQualification == 1) {
                    edtQuOther.setVisibility(View.VISIBLE);
                }
                else {
                    // Without focus the field cannot be typed into, so a click opens the picker.
                    // In the "Other" case these two calls are skipped and the field keeps whatever
                    // state it already had.
                    edtQualification.setFocusable(false);
                    edtQualification.setClickable(true);
                    edtQuOther.setVisibility(View.GONE);
                }


                // The text keeps a trailing comma. For example, picks "BDS" and "MDS" show
                // "BDS,MDS,".
                edtQualification.setText(qualificationStringName);
            }

//             Speciality

        if (Common.specialityModelArrayList.size()==0){
            Log.d(TAG, "onResume: Noting");
            edtSpeciality.setText("");
        }
        else {

            // Same rebuild as for qualifications, but the id comes from getCategory instead of
            // getCategoryid. specialityName ends as the last item's name.
            speciStringName.setLength(0);
            specicatId.setLength(0);
            int otherSpeciality = 0;
             for (int i=0; i<Common.specialityModelArrayList.size(); i++) {
                 specialityName= Common.specialityModelArrayList.get(i).getName();
                String speccategoryid= Common.specialityModelArrayList.get(i).getCategory();
                 speciStringName.append(specialityName).append(",");
                 specicatId.append(speccategoryid).append(",");
                if (Common.specialityModelArrayList.get(i).getName().contains("Other")) {
                    otherSpeciality = 1;
                 }
            }

            if (otherSpeciality == 1) {//open Speciality other
                    edtSpcOther.setVisibility(View.VISIBLE);
                 }
            else {
                edtSpeciality.setFocusable(false);
                edtSpeciality.setClickable(true);
                edtSpcOther.setVisibility(View.GONE);
            }

            edtSpeciality.setText(speciStringName);
        }


    }

    /**
     * Runs the storage writes off the main thread so the screen stays responsive. It reads the
     * fields that SaveDataIntoRoomDatabase filled just before execute was called.
     */
    class UserTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void ... voids) {

            User user = new User();
            user.setUserid(userid);
            user.setName(name);
            user.setEmailid(emailid);
            user.setGcmid(gcmid);
            user.setLastlogin(lastlogin);
            user.setMemberid(memberid);
            user.setOtp(otp);
            user.setLocation(location);
            user.setVersion(version);
            user.setValidfrom(validfrom);
            user.setRenewalyear(renewalyear);
            user.setMemtype(memtype);
            user.setValidfor(validfor);
            user.setValidity(validity);
            user.setStatebranch(statebranch);
            user.setLocalbranch(localbranch);
            user.setSbranchid(sbranchid);
            user.setLbranchid(lbranchid);
            user.setIsdentist(isdentist);
            user.setLat(lat);
            user.setLan(lan);
            user.setQualiugname(qualiugname);
            user.setQualipg(qualipg);
            user.setOtherspeciality(otherspeciality);
            user.setOtherqualification(otherqualification);
            user.setMultispecialityids(multispecialityids);
            user.setMultispecialityname(multispecialityname);
            user.setQualificationids(qualificationids);
            user.setTitle(title);
            user.setTitleid(titleid);
            user.setMsg(msg);
            user.setReferralcode(referralcode);
            user.setCountryid(countryid);
            user.setStateid(stateid);
            user.setCityid(cityid);
            user.setMemberid(memberid);
            user.setFollow(follow);
            user.setmName(mName);
            user.setMimageUrl(mimageUrl);
            user.setMcountry(mcountry);
            user.setmMobile(mMobile);
            user.setMcity(mcity);
            user.setMstate(mstate);
            user.setmAddress1(mAddress1);
            user.setmAddress2(mAddress2);
            user.setmAddress3(mAddress3);
            user.setMzipcode(mzipcode);
            user.setmCatType(mCatType);
            user.setReNewal(ReNewal);
            user.setIsSecretary(IsSecretary);
            user.setPcategory(pcategory);
            user.setPbranchid(pbranchid);
            user.setPstbranchid(pstbranchid);
            user.setCat(cat);
            user.setPancardpath(pancardpath);
            user.setGstno(gstno);
            user.setPancardno(pancardno);

            // apply stores the three keys asynchronously. Later screens can read the member id,
            // user id and email from the UserDetails preferences.
            SharedPreferences.Editor preferencesedit = preferences.edit();
            preferencesedit.putString(Common.MemberIdKey, memberid);
            preferencesedit.putString(Common.UserIdKey, userid);
            preferencesedit.putString(Common.MemberEmailKey, emailid);
            preferencesedit.apply();

            // Inserts the assembled User through the shared database client. This call must stay
            // in doInBackground, off the main thread.
            DatabaseClient.getInstance(getApplicationContext())
                    .getIdaDatabase()
                    .userDao()
                    .insert(user);

            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread after the insert. This screen stays on the back stack
            // because finish is never called.
            startActivity(new Intent(RegisterActivity.this, MainActivity.class));
        }
    }


}
