/*
 * Key 3: PasscodeKey1Listener with digit "3".
 */
package com.jalbevik.globle.gallery.lock.collage;

final class PasscodeKey3Listener extends PasscodeKey1Listener {
    PasscodeKey3Listener(Choose_Passcode cp) {
        super(cp, "3");
    }
}
