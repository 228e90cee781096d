package com.jalbevik.globle.gallery.lock.collage;

final class ThreeKeyListener2 extends OneKeyListener2 {
    ThreeKeyListener2(Choose_Passcode cp) {
        super(cp, "3");
    }
}
