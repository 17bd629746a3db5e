/*
 * Test helper that shares one coupon API stub across test classes and waits on background loads.
 */
package com.example.praroop.hobbylobby;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import couponapi.CouponApiStub;

/** The coupon API stand-in, started once for all tests, and the app pointed at it. */
class Api {
    static CouponApiStub stub;

    static CouponApiStub stub() throws Exception {
        // Started lazily and kept, so data sent in earlier tests stays recorded. Tests therefore
        // read new entries from a size taken beforehand.
        if (stub == null) {
            stub = new CouponApiStub(Paths.get("stubs/data"), 0);
            System.setProperty("coupons.api", stub.base());
        }
        return stub;
    }

    /** Waits for the screens' AsyncTasks, then runs what they posted to the main thread. */
    static void waitForTasks() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        // The latch runs only after the tasks queued before it, since the serial executor runs one
        // task at a time.
        AsyncTask.SERIAL_EXECUTOR.execute(latch::countDown);
        latch.await(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
