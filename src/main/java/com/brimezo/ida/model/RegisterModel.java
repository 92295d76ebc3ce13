/*
 * Registration data holder: the constructor fills all twelve fields at once, and each field then
 * has a plain getter and setter with no checks, so null or empty values pass through untouched. No
 * field carries a @SerializedName annotation, so unlike LoginBody the Java names are the only key
 * names stated here.
 */
package com.brimezo.ida.model;

public class RegisterModel {

    String name;
    String email;
    String gcmid;
    String os;
    String version;
    String location;
    /**
     * isdentist is a String, not a boolean, so any text given is stored as is.
     */
    String isdentist;
    String password;
    String referredcode;
    String mobile;
    /**
     * qualificationids is one String; this class neither splits nor validates it.
     */
    String qualificationids;
    String specialityid;

    /**
     * Twelve String parameters in field order; because they share one type, swapping a pair such
     * as email and mobile compiles and silently stores each in the other's field.
     */
    public RegisterModel(String name, String email, String gcmid, String os, String version, String location, String isdentist, String password, String referredcode, String mobile, String qualificationids, String specialityid) {
        this.name = name;
        this.email = email;
        this.gcmid = gcmid;
        this.os = os;
        this.version = version;
        this.location = location;
        this.isdentist = isdentist;
        this.password = password;
        this.referredcode = referredcode;
        this.mobile = mobile;
        this.qualificationids = qualificationids;
        this.specialityid = specialityid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGcmid() {
        return gcmid;
    }

    public void setGcmid(String gcmid) {
        this.gcmid = gcmid;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getIsdentist() {
        return isdentist;
    }

    public void setIsdentist(String isdentist) {
        this.isdentist = isdentist;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * The field is spelled referredcode here but referralcode in User; nothing in either class
     * links the two.
     */
    public String getReferredcode() {
        return referredcode;
    }

    public void setReferredcode(String referredcode) {
        this.referredcode = referredcode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getQualificationids() {
        return qualificationids;
    }

    public void setQualificationids(String qualificationids) {
        this.qualificationids = qualificationids;
    }

    /**
     * specialityid is a single String, set like the others without any range or format check.
     */
    public String getSpecialityid() {
        return specialityid;
    }

    public void setSpecialityid(String specialityid) {
        this.specialityid = specialityid;
    }
}
