package q3;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/** Stands in for a shrunk ExoPlayer analytics event under its obfuscated name: its time and code. */
public final class e_2 {

    public final AnalyticsListener.EventTime a;
    public final int b;

    public e_2(AnalyticsListener.EventTime eventTime, int code) {
        this.a = eventTime;
        this.b = code;
    }
}
