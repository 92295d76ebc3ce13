/*
 * Holds a member id, a user id and a password together as one value, with no getters.
 */
package com.brimezo.ida.model;

public class ChangePasswordModel {
    String memberid;
    String password;
    String userid;

    public ChangePasswordModel(String memberid, String password, String userid) {
        this.memberid = memberid;
        this.password = password;
        this.userid = userid;
    }
}
