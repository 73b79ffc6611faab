package androidx.activity.result;

import android.content.Intent;

/**
 * Stand-in for androidx.activity's ActivityResult under its shrunk name: c is the result code, d
 * the data intent that the launched activity handed back.
 */
public final class a_2 {
    public final int c;
    public final Intent d;

    public a_2(int c, Intent d) {
        this.c = c;
        this.d = d;
    }
}
