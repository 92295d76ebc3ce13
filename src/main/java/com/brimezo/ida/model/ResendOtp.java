/*
 * Bundles an email, a mobile number and an otp as one value, with no getters.
 */
package com.brimezo.ida.model;

public class ResendOtp {
    String email;
    String mobile;
    String otp;

    public ResendOtp(String email, String mobile, String otp) {
        this.email = email;
        this.mobile = mobile;
        this.otp = otp;
    }
}
