// Stand-in: OneSignal's waiter under its minified name: one thread waits until another wakes it
// (merged runnable com.google.android.material.checkbox.a_2, kind 16).
package com.onesignal.common.threading;

import java.util.concurrent.CountDownLatch;

public final class j_2 {
    private final CountDownLatch latch = new CountDownLatch(1);

    public void wake() {
        latch.countDown();
    }

    public void waitForWake() throws InterruptedException {
        latch.await();
    }
}
