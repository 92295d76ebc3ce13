/*
 * Pairs a member id with an email id as one value.
 */
package com.brimezo.ida.model;

public class SendLocationModel {
    String memberid;
    String emailid;

    public SendLocationModel(String memberid, String emailid) {
        this.memberid = memberid;
        this.emailid = emailid;
    }
}
