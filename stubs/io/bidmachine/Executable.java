package io.bidmachine;

/** Stand-in for BidMachine's Executable: a step run on one value (the ad SDK's callbacks). */
public interface Executable<T> {

    void execute(T value);
}
