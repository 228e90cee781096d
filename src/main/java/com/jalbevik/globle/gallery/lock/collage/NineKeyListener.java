package com.jalbevik.globle.gallery.lock.collage;

final class NineKeyListener extends EightKeyListener {
	NineKeyListener( Choose_New_Passcode activity ) {
		super(activity, "9");
	}
}
