package com.jalbevik.globle.gallery.lock.collage;

final class FourKeyListener2 extends OneKeyListener2 {
    FourKeyListener2(Choose_Passcode cp) {
        super(cp, "4");
    }
}
