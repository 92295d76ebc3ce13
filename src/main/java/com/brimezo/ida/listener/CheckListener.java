/*
 * Callback contract delivering one boxed Boolean state, so null is possible.
 */
package com.brimezo.ida.listener;

public interface CheckListener {
     void onCheckListener(Boolean state);
}
