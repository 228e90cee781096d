/*
 * Key 0: PasscodeKey1Listener with digit "0".
 */
package com.jalbevik.globle.gallery.lock.collage;

final class PasscodeKey0Listener extends PasscodeKey1Listener {
    PasscodeKey0Listener(Choose_Passcode cp) {
        super(cp, "0");
    }
}
