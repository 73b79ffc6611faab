package io.bidmachine;

import io.bidmachine.utils.BMError;

/** Stand-in for a shrunk BidMachine helper left under this name. */
public final class b_2 {

    private b_2() {
    }

    /** A pending step of the helper; the ad network is a stand-in, so there is nothing to run. */
    public static void a(b_2 helper) {
    }

    /** c_2.b hands a load error to the ad's process callback. */
    public static final class c_2 {
        private c_2() {
        }

        public static void b(BMError error, AdProcessCallback callback) {
            callback.processLoadFail(error);
        }
    }
}
