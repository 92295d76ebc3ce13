/*
 * Holds process-wide static state shared across the app's classes: member-related strings,
 * location, the messaging token, string key names, two reference lists and a six-digit code
 * generator. Values last only as long as the process and change by plain assignment, so every
 * reader sees whatever was written last.
 */
package com.brimezo.ida.util;

import com.brimezo.ida.model.Qualification;
import com.brimezo.ida.model.SpecialityModel;

import java.security.SecureRandom;
import java.util.ArrayList;

public class Common {
    public static String name = "";
    public static String myVersion = "";
    public static String versionName = "";
    public static String puserid = "";
    public static String emailid = "";
    public static String mobile = "";
    public static String memberid = "";
    public static String sname = "";
    public static String smemtype = "";
    public static String svalidity = "";
    public static String srenewal = "";
    public static String saddress1 = "";
    public static String saddress2 = "";
    public static String saddress3 = "";
    public static String sprofileImg = "";
    /**
     * latitude and longitude default to 0.0 until assigned, so a real 0.0 cannot be told apart
     * from unset.
     */
    public static double latitude;
    public static double longitude;
    public static String currentUserAddress = "";
    public static String otp = "";
    public static String isNew = "";
    public static String isSecretary = "";
    public static String pcategory = "";
    public static String pbranchid = "";
    public static String pstbranchid = "";
    public static String cat = "";
    public static String qualspec = "data";

    /**
     * These two list instances are shared by every reader, so clearing or refilling one is visible
     * to all of them.
     */
    public static ArrayList<Qualification> qualificationArrayList = new ArrayList<>();
    public static ArrayList<SpecialityModel> specialityModelArrayList = new ArrayList<>();
    public static String selectedValues;
    public static String url = "url";
    public static String title = "title";
    public static String gcmid="";
    public static String MemberIdKey="MemberID";
    public static String UserIdKey="UserID";
    /**
     * Empty until something assigns it, such as MyFirebaseMessageingService.onNewToken.
     */
    public static String Token="";
    public static String MemberEmailKey="email";
    /**
     * The member API: every webroute call goes to this base, and resendotp to the order service.
     */
    public static String webRouteUrl = "https://api.member-portal.example/webroute/";
    public static String orderServiceUrl = "https://payment.example/service/orderservice.svc/";

    public static String getRandomNumberString() {
        // It will generate 6 digit random Number.
        // from 0 to 999998
        SecureRandom rnd = new SecureRandom();
        // The bound is exclusive, so 999999 never appears; for example, 4071 formats as "004071".
        int number = rnd.nextInt(999999);

        // this will zero-pad the number to 6 characters.
        return String.format("%06d", number);
    }


}
