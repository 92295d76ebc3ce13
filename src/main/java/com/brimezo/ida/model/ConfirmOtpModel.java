/*
 * Pairs email and mobile values, exposing no accessors outside its package.
 */
package com.brimezo.ida.model;

public class ConfirmOtpModel {
    String email;
    String mobile;

    public ConfirmOtpModel(String email, String mobile) {
        this.email = email;
        this.mobile = mobile;
    }
}
