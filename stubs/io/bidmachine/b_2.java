package io.bidmachine;

import io.bidmachine.utils.BMError;

/** Stand-in for a shrunk BidMachine helper left under this name. */
public final class b_2 {

    private b_2() {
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
