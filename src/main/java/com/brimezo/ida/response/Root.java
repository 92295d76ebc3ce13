/*
 * Middle layer of the reply: maps the "subroot" JSON key to a Subroot.
 */
package com.brimezo.ida.response;

import com.google.gson.annotations.SerializedName;

public class Root {
    @SerializedName("subroot")
    public Subroot subroot;

    public Subroot getSubroot() {
        return subroot;
    }
}
