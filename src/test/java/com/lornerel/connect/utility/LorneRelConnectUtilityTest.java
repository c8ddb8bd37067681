/*
 * Checks the two e-mail validators and the mobile-number check on accepted and rejected inputs.
 */
package com.lornerel.connect.utility;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The e-mail and phone checks of the sign-up and profile forms.
 */
public class LorneRelConnectUtilityTest {

    @Test
    public void bothEmailChecksAcceptOnlyPlainAddresses() {
        assertTrue(LorneRelConnectUtility.validateEmail("jane.doe@example.com"));
        assertTrue(LorneRelConnectUtility.ValidEmailAddress("jane.doe@example.com"));
        // An address with no dot after the @ is rejected.
        assertFalse(LorneRelConnectUtility.validateEmail("jane.doe@example"));
        assertFalse(LorneRelConnectUtility.ValidEmailAddress("jane doe@example.com"));
        assertFalse(LorneRelConnectUtility.validateEmail(""));
        // Null gives false rather than an exception.
        assertFalse(LorneRelConnectUtility.ValidEmailAddress(null));
    }

    @Test
    public void mobileNumberNeedsTenDigits() {
        // Brackets, spaces and dashes around the digits are accepted; with 9 or 11 digits the
        // check fails below, so exactly ten are needed.
        assertTrue(LorneRelConnectUtility.validateMobileNumberIsValid("(555) 123-4567"));
        assertTrue(LorneRelConnectUtility.validateMobileNumberIsValid("5551234567"));
        assertFalse(LorneRelConnectUtility.validateMobileNumberIsValid("(555) 123-456"));
        assertFalse(LorneRelConnectUtility.validateMobileNumberIsValid("(555) 123-45678"));
        assertFalse(LorneRelConnectUtility.validateMobileNumberIsValid(""));
    }
}
