/*
 * Key 9: the key-8 listener with digit "9".
 */
package com.jalbevik.globle.gallery.lock.collage;

final class NewPasscodeDigit9Listener extends NewPasscodeDigit8Listener {
	NewPasscodeDigit9Listener( Choose_New_Passcode activity ) {
		super(activity, "9");
	}
}
