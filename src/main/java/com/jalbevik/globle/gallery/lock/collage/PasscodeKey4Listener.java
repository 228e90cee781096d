/*
 * Key 4: PasscodeKey1Listener with digit "4".
 */
package com.jalbevik.globle.gallery.lock.collage;

final class PasscodeKey4Listener extends PasscodeKey1Listener {
    PasscodeKey4Listener(Choose_Passcode cp) {
        super(cp, "4");
    }
}
