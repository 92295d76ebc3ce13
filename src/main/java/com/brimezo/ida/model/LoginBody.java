/*
 * Login request body whose public fields serialize under their @SerializedName keys, so renaming a
 * Java field leaves the JSON key unchanged.
 */
package com.brimezo.ida.model;

import com.google.gson.annotations.SerializedName;

public class LoginBody {
    @SerializedName("email")
    public String email;

    @SerializedName("gcmid")
    public String gcmid;

    @SerializedName("os")
    public String os;

    @SerializedName("version")
    public String version;

    @SerializedName("mempwd")
    public String mempwd;

    @SerializedName("location")
    public String location;

    @SerializedName("apptype")
    public String apptype;

    /**
     * All seven parameters are Strings, so a swapped argument order still compiles; callers must
     * keep this exact order.
     */
    public LoginBody(String email, String gcmid, String os, String version, String mempwd, String location, String apptype) {
        this.email = email;
        this.gcmid = gcmid;
        this.os = os;
        this.version = version;
        this.mempwd = mempwd;
        this.location = location;
        this.apptype = apptype;
    }
}
