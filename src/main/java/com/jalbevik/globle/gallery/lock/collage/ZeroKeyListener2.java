package com.jalbevik.globle.gallery.lock.collage;

final class ZeroKeyListener2 extends OneKeyListener2 {
    ZeroKeyListener2(Choose_Passcode cp) {
        super(cp, "0");
    }
}
