/*
 * Gson target for the innermost object of every RetrofitDao reply, holding a status message plus
 * user, membership, qualification, branch and address fields. Every field is a String that Gson
 * fills from the JSON key in its @SerializedName. None has an initializer, so a key missing from
 * the reply leaves its field null. The getters just return these fields, so callers get text and
 * must check for null and parse numbers, flags and coordinates themselves.
 */
package com.brimezo.ida.response;

import com.google.gson.annotations.SerializedName;

public class Subroot {
    /**
     * Filled from every endpoint's reply, since all RetrofitDao calls share this type; fields that
     * a given endpoint does not send stay null.
     */
    @SerializedName("msg")
    public String msg;
    /**
     * IDs like this one arrive as text; Gson still stores a numeric JSON value here as its string
     * form.
     */
    @SerializedName("userid")
    public String userid;
    @SerializedName("name")
    public String name;
    @SerializedName("emailid")
    public String emailid;
    @SerializedName("gcmid")
    public String gcmid;

    /**
     * lastlogin is raw text; no date parsing is applied here.
     */
    @SerializedName("lastlogin")
    public String lastlogin;
    @SerializedName("memberid")
    public String memberid;
    /**
     * Kept as a String, so a code like "004071" keeps its leading zeros when compared with user
     * input.
     */
    @SerializedName("otp")
    public String otp;
    @SerializedName("cat")
    public String cat;
    @SerializedName("version")
    public String version;
    @SerializedName("validfrom")
    public String validfrom;
    /**
     * Years and validity values stay as text, and string order differs from numeric order: "9"
     * sorts after "10" unless parsed first.
     */
    @SerializedName("renewalyear")
    public String renewalyear;
    @SerializedName("memtype")
    public String memtype;
    @SerializedName("validfor")
    public String validfor;
    @SerializedName("validity")
    public String validity;
    @SerializedName("statebranch")
    public String statebranch;
    @SerializedName("localbranch")
    public String localbranch;
    /**
     * Branch ids are strings too, so equality compares text and "07" and "7" differ.
     */
    @SerializedName("sbranchid")
    public String sbranchid;
    @SerializedName("lbranchid")
    public String lbranchid;
    @SerializedName("location")
    public String location;
    /**
     * A text flag rather than a boolean; comparisons must match the server's exact string.
     */
    @SerializedName("isdentist")
    public String isdentist;
    /**
     * lat and lan are text; turning them into a double, e.g. with Double.parseDouble, throws on
     * null or non-numeric values.
     */
    @SerializedName("lat")
    public String lat;
    @SerializedName("lan")
    public String lan;
    @SerializedName("qualiugname")
    public String qualiugname;
    @SerializedName("qualipg")
    public String qualipg;
    @SerializedName("otherspeciality")
    public String otherspeciality;
    @SerializedName("otherqualification")
    public String otherqualification;
    /**
     * Holds the whole JSON value as one string; any list it encodes is left to the caller to
     * split.
     */
    @SerializedName("multispecialityids")
    public String multispecialityids;
    @SerializedName("multispecialityname")
    public String multispecialityname;
    @SerializedName("qualificationids")
    public String qualificationids;
    @SerializedName("title")
    public String title;
    @SerializedName("titleid")
    public String titleid;
    @SerializedName("referralcode")
    public String referralcode;
    @SerializedName("countryid")
    public String countryid;
    @SerializedName("stateid")
    public String stateid;
    @SerializedName("cityid")
    public String cityid;
    @SerializedName("membranchid")
    public String membranchid;
    @SerializedName("follow")
    public String follow;
    /**
     * Gson matches keys case-sensitively, so these m-prefixed keys must keep their exact casing,
     * such as "mName" and not "mname".
     */
    @SerializedName("mName")
    public String mName;
    @SerializedName("mMobile")
    public String mMobile;
    @SerializedName("mimageUrl")
    public String mimageUrl;
    @SerializedName("mcountry")
    public String mcountry;
    @SerializedName("mcity")
    public String mcity;
    @SerializedName("mstate")
    public String mstate;
    /**
     * Three separate address lines, each possibly null; joining them for display is left to the
     * caller.
     */
    @SerializedName("mAddress1")
    public String mAddress1;
    @SerializedName("mAddress2")
    public String mAddress2;
    @SerializedName("mAddress3")
    public String mAddress3;
    @SerializedName("mEmailId")
    public String mEmailId;
    @SerializedName("mzipcode")
    public String mzipcode;
    @SerializedName("mCatType")
    public String mCatType;
    /**
     * Capitalised keys as well: the reply must spell "ReNewal" and "IsSecretary" exactly this way,
     * or the fields stay null.
     */
    @SerializedName("ReNewal")
    public String ReNewal;
    @SerializedName("IsSecretary")
    public String IsSecretary;
    @SerializedName("pcategory")
    public String pcategory;
    @SerializedName("pbranchid")
    public String pbranchid;
    @SerializedName("pstbranchid")
    public String pstbranchid;
    @SerializedName("pancardpath")
    public String pancardpath;
    @SerializedName("gstno")
    public String gstno;
    @SerializedName("pancardno")
    public String pancardno;
    @SerializedName("flag")
    public String flag;


    /**
     * Returns null, not an empty string, when "msg" is missing, so calling a method on the result
     * can throw NullPointerException.
     */
    public String getMsg() {
        return msg;
    }

    public String getUserid() {
        return userid;
    }

    public String getName() {
        return name;
    }

    public String getEmailid() {
        return emailid;
    }

    public String getGcmid() {
        return gcmid;
    }

    public String getLastlogin() {
        return lastlogin;
    }

    public String getMemberid() {
        return memberid;
    }

    public String getOtp() {
        return otp;
    }

    public String getLocation() {
        return location;
    }

    public String getVersion() {
        return version;
    }

    public String getValidfrom() {
        return validfrom;
    }

    public String getRenewalyear() {
        return renewalyear;
    }

    public String getMemtype() {
        return memtype;
    }

    public String getValidfor() {
        return validfor;
    }

    public String getValidity() {
        return validity;
    }

    public String getStatebranch() {
        return statebranch;
    }

    public String getLocalbranch() {
        return localbranch;
    }

    public String getSbranchid() {
        return sbranchid;
    }

    public String getLbranchid() {
        return lbranchid;
    }

    public String getIsdentist() {
        return isdentist;
    }

    public String getLat() {
        return lat;
    }

    public String getLan() {
        return lan;
    }

    public String getQualiugname() {
        return qualiugname;
    }

    public String getQualipg() {
        return qualipg;
    }

    public String getOtherspeciality() {
        return otherspeciality;
    }

    public String getOtherqualification() {
        return otherqualification;
    }

    public String getMultispecialityids() {
        return multispecialityids;
    }

    public String getMultispecialityname() {
        return multispecialityname;
    }

    public String getQualificationids() {
        return qualificationids;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleid() {
        return titleid;
    }

    public String getReferralcode() {
        return referralcode;
    }

    public String getCountryid() {
        return countryid;
    }

    public String getStateid() {
        return stateid;
    }

    public String getCityid() {
        return cityid;
    }

    public String getMembranchid() {
        return membranchid;
    }

    public String getFollow() {
        return follow;
    }

    /**
     * Getter names keep the field's lower-case m, e.g. getmName and getmMobile, rather than
     * getMName.
     */
    public String getmName() {
        return mName;
    }

    public String getMimageUrl() {
        return mimageUrl;
    }

    public String getMcountry() {
        return mcountry;
    }

    public String getmMobile() {
        return mMobile;
    }

    public String getMcity() {
        return mcity;
    }

    public String getMstate() {
        return mstate;
    }

    public String getmAddress1() {
        return mAddress1;
    }

    public String getmAddress2() {
        return mAddress2;
    }

    public String getmAddress3() {
        return mAddress3;
    }

    public String getmEmailId() {
        return mEmailId;
    }

    public String getMzipcode() {
        return mzipcode;
    }

    public String getmCatType() {
        return mCatType;
    }

    public String getReNewal() {
        return ReNewal;
    }

    public String getIsSecretary() {
        return IsSecretary;
    }

    public String getPcategory() {
        return pcategory;
    }

    public String getPbranchid() {
        return pbranchid;
    }

    public String getPstbranchid() {
        return pstbranchid;
    }

    public String getCat() {
        return cat;
    }

    public String getPancardpath() {
        return pancardpath;
    }

    public String getGstno() {
        return gstno;
    }

    public String getPancardno() {
        return pancardno;
    }

    /**
     * Like the other getters it does no conversion, so the value is exactly the server's text.
     */
    public String getFlag() {
        return flag;
    }
}
