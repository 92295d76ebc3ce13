/*
 * Gson envelope whose only field holds the nested "root" object.
 */
package com.brimezo.ida.response;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {
    @SerializedName("root")
    public Root root;


    public Root getRoot() {
        return root;
    }
}
