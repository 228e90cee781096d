package com.jalbevik.globle.gallery.lock.collage;

final class TwoKeyListener2 extends OneKeyListener2 {
    TwoKeyListener2(Choose_Passcode cp) {
        super(cp, "2");
    }
}
