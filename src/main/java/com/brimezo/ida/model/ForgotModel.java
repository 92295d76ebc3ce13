/*
 * Carries one email value; the public EmailId field and its getter and setter share that state.
 */
package com.brimezo.ida.model;

public class ForgotModel {

    public String EmailId;

    public ForgotModel(String emailId) {
        EmailId = emailId;
    }

    public String getEmailId() {
        return EmailId;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }
}
