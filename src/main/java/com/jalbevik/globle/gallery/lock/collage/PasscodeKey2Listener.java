/*
 * Key 2: PasscodeKey1Listener with digit "2".
 */
package com.jalbevik.globle.gallery.lock.collage;

final class PasscodeKey2Listener extends PasscodeKey1Listener {
    PasscodeKey2Listener(Choose_Passcode cp) {
        super(cp, "2");
    }
}
