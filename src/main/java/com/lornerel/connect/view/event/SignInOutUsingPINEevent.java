/*
 * Has no fields; an instance carries meaning only through its class, as a signal.
 */
package com.lornerel.connect.view.event;

public class SignInOutUsingPINEevent {
    public SignInOutUsingPINEevent() {
    }
}
