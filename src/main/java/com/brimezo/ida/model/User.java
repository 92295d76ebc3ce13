/*
 * Persisted user record for Room: each public field maps to a column of the User table, and every
 * field has a plain getter and setter that copy the reference with no checks. Apart from the int
 * key, all values are Strings, so dates, flags, ids and coordinates are stored as text and any
 * parsing or validation falls to callers. Fields scattered later in the class, after accessors,
 * are columns exactly like those declared at the top.
 */
package com.brimezo.ida.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * No tableName is given, so Room names the table after the class; reading a row uses the implicit
 * no-argument constructor and then fills each column's field. Adding, removing or renaming a field
 * changes the schema, which the database's version and migration setup must then account for.
 */
@Entity
public class User  {
    /**
     * id is not autoGenerate, so callers must assign it: an unset id is 0, and two User objects
     * inserted without setId both claim key 0 and collide, with the outcome set by the insert's
     * conflict strategy.
     */
    @PrimaryKey
    public int id;
    /**
     * Every column other than id is a nullable String; an unset field stays null and is stored as
     * SQL NULL.
     */
    public String memtype;
    public String userid;
    public String title;
    public String name;
    public String emailid;
    public String gcmid;
    /**
     * IsSecretary, OS and ReNewal keep this capitalised spelling as column names; SQLite matches
     * column names case-insensitively, so adding a field such as os beside OS would clash.
     */
    public String IsSecretary;
    public String lastlogin;
    public String memberid;
    public String  otp;
    public String mobile;
    public String OS;
    public String location;
    public String version;
    public String validfrom;
    public String renewalyear;
    /**
     * follow is declared here but its accessors sit far below; the order of members has no effect
     * on the table.
     */
    public String follow;
    public String validfor;
    public String validity;
    public String statebranch;
    public String localbranch;
    public String sbranchid;
    public String lbranchid;
    public String isdentist;
    /**
     * lat and lan are text, so numeric use needs parsing, which fails on null or non-numeric
     * values; nothing here checks them.
     */
    public String lat;
    public String lan;
    public String qualiugname;
    public String qualipg;
    public String cat;
    public String otherspeciality;
    public String otherqualification;
    public String qualificationids;

    public String getMemtype() {
        return memtype;
    }

    public void setMemtype(String memtype) {
        this.memtype = memtype;
    }

    /**
     * getId and setId are the only accessors using int; all others pass Strings through unchanged.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmailid() {
        return emailid;
    }

    public void setEmailid(String emailid) {
        this.emailid = emailid;
    }

    public String getGcmid() {
        return gcmid;
    }

    public void setGcmid(String gcmid) {
        this.gcmid = gcmid;
    }

    public String getLastlogin() {
        return lastlogin;
    }

    public void setLastlogin(String lastlogin) {
        this.lastlogin = lastlogin;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOS() {
        return OS;
    }

    public void setOS(String OS) {
        this.OS = OS;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getValidfrom() {
        return validfrom;
    }

    public void setValidfrom(String validfrom) {
        this.validfrom = validfrom;
    }

    public String getRenewalyear() {
        return renewalyear;
    }

    public void setRenewalyear(String renewalyear) {
        this.renewalyear = renewalyear;
    }

    public String getValidfor() {
        return validfor;
    }

    public void setValidfor(String validfor) {
        this.validfor = validfor;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getStatebranch() {
        return statebranch;
    }

    public void setStatebranch(String statebranch) {
        this.statebranch = statebranch;
    }

    public String getLocalbranch() {
        return localbranch;
    }

    public void setLocalbranch(String localbranch) {
        this.localbranch = localbranch;
    }

    public String getSbranchid() {
        return sbranchid;
    }

    public void setSbranchid(String sbranchid) {
        this.sbranchid = sbranchid;
    }

    public String getLbranchid() {
        return lbranchid;
    }

    public void setLbranchid(String lbranchid) {
        this.lbranchid = lbranchid;
    }

    public String getIsdentist() {
        return isdentist;
    }

    public void setIsdentist(String isdentist) {
        this.isdentist = isdentist;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLan() {
        return lan;
    }

    public void setLan(String lan) {
        this.lan = lan;
    }

    public String getQualiugname() {
        return qualiugname;
    }

    public void setQualiugname(String qualiugname) {
        this.qualiugname = qualiugname;
    }

    public String getQualipg() {
        return qualipg;
    }

    public void setQualipg(String qualipg) {
        this.qualipg = qualipg;
    }

    public String getOtherspeciality() {
        return otherspeciality;
    }

    public void setOtherspeciality(String otherspeciality) {
        this.otherspeciality = otherspeciality;
    }

    public String getOtherqualification() {
        return otherqualification;
    }

    public void setOtherqualification(String otherqualification) {
        this.otherqualification = otherqualification;
    }

    public String getMultispecialityids() {
        return multispecialityids;
    }

    public void setMultispecialityids(String multispecialityids) {
        this.multispecialityids = multispecialityids;
    }

    public String getMultispecialityname() {
        return multispecialityname;
    }

    public void setMultispecialityname(String multispecialityname) {
        this.multispecialityname = multispecialityname;
    }

    public String getQualificationids() {
        return qualificationids;
    }

    public void setQualificationids(String qualificationids) {
        this.qualificationids = qualificationids;
    }

    /**
     * Fields declared between accessor blocks, like these, are still columns; Room maps every
     * instance field not marked to be ignored, wherever it sits.
     */
    public String multispecialityids;
    public String multispecialityname;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleid() {
        return titleid;
    }

    public void setTitleid(String titleid) {
        this.titleid = titleid;
    }

    /**
     * title and titleid are separate columns; setting one leaves the other as it was.
     */
    public String titleid;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String msg;

    public String getReferralcode() {
        return referralcode;
    }

    public void setReferralcode(String referralcode) {
        this.referralcode = referralcode;
    }

    public String referralcode;
    /**
     * Ids are stored as text columns, so ordering compares characters: sorting stateid values "9"
     * and "10" puts "10" first because '1' precedes '9'.
     */
    public String countryid;
    public String stateid;
    public String cityid;
    public String membranchid;
    public String pbranchid;
    public String pstbranchid;

    public String getPcategory() {
        return pcategory;
    }

    public void setPcategory(String pcategory) {
        this.pcategory = pcategory;
    }

    public String getPbranchid() {
        return pbranchid;
    }

    public void setPbranchid(String pbranchid) {
        this.pbranchid = pbranchid;
    }

    public String getPstbranchid() {
        return pstbranchid;
    }

    public void setPstbranchid(String pstbranchid) {
        this.pstbranchid = pstbranchid;
    }

    public String pcategory;

    public String getCountryid() {
        return countryid;
    }

    public void setCountryid(String countryid) {
        this.countryid = countryid;
    }

    public String getStateid() {
        return stateid;
    }

    public void setStateid(String stateid) {
        this.stateid = stateid;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getMembranchid() {
        return membranchid;
    }

    public void setMembranchid(String membranchid) {
        this.membranchid = membranchid;
    }
    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getMimageUrl() {
        return mimageUrl;
    }

    public void setMimageUrl(String mimageUrl) {
        this.mimageUrl = mimageUrl;
    }

    /**
     * mName, mMobile, mEmailId and the other m-prefixed fields are columns distinct from name,
     * mobile and emailid; writing one never updates the other.
     */
    public String mName;
    public String mimageUrl;

    public String mcountry;

    public String getMcountry() {
        return mcountry;
    }

    public void setMcountry(String mcountry) {
        this.mcountry = mcountry;
    }

    public String getmMobile() {
        return mMobile;
    }

    public void setmMobile(String mMobile) {
        this.mMobile = mMobile;
    }

    public String getMcity() {
        return mcity;
    }

    public void setMcity(String mcity) {
        this.mcity = mcity;
    }

    public String getMstate() {
        return mstate;
    }

    public void setMstate(String mstate) {
        this.mstate = mstate;
    }

    public String getmAddress1() {
        return mAddress1;
    }

    public void setmAddress1(String mAddress1) {
        this.mAddress1 = mAddress1;
    }

    public String getmAddress2() {
        return mAddress2;
    }

    public void setmAddress2(String mAddress2) {
        this.mAddress2 = mAddress2;
    }

    public String getmAddress3() {
        return mAddress3;
    }

    public void setmAddress3(String mAddress3) {
        this.mAddress3 = mAddress3;
    }

    public String getmEmailId() {
        return mEmailId;
    }

    public void setmEmailId(String mEmailId) {
        this.mEmailId = mEmailId;
    }

    /**
     * mAddress1, mAddress2 and mAddress3 are three independent columns; nothing here joins or
     * reorders them.
     */
    public String mMobile;
    public String mcity;
    public String mstate;
    public String mAddress1;
    public String mAddress2;
    public String mAddress3;
    public String mEmailId;

    public String getMzipcode() {
        return mzipcode;
    }

    public void setMzipcode(String mzipcode) {
        this.mzipcode = mzipcode;
    }

    /**
     * Held as text, a value like "0123" keeps its leading zero, which an integer column would
     * drop.
     */
    public String mzipcode;

    public String getmCatType() {
        return mCatType;
    }

    public void setmCatType(String mCatType) {
        this.mCatType = mCatType;
    }

    public String mCatType;

    public String getReNewal() {
        return ReNewal;
    }

    /**
     * The parameter differs from the field only in case, so ReNewal on the left is the field and
     * the assignment needs no this; renaming the parameter to match would turn it into a
     * self-assignment.
     */
    public void setReNewal(String reNewal) {
        ReNewal = reNewal;
    }

    public String getIsSecretary() {
        return IsSecretary;
    }

    /**
     * Same case-only distinction as setReNewal: IsSecretary is the field, isSecretary the
     * parameter.
     */
    public void setIsSecretary(String isSecretary) {
        IsSecretary = isSecretary;
    }

    public String ReNewal;

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }
    /**
     * These compact one-line accessors behave exactly like the longer ones above: direct read and
     * overwrite, no checks.
     */
    public String getPancardpath() { return pancardpath; }

    public void setPancardpath(String pancardpath) { this.pancardpath = pancardpath;   }

    public String getGstno() {  return gstno; }

    public void setGstno(String gstno) {this.gstno =  gstno; }

    public String getPancardno() { return pancardno;  }

    public void setPancardno(String pancardno) {this.pancardno = pancardno;   }

    /**
     * Declared last but mapped like every other field; pancardpath, gstno and pancardno become
     * plain text columns with no format check.
     */
    public String pancardpath;
    public String gstno;
    public String pancardno;
}
