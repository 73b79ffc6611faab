package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Stand-in for the BubbleSeekBar library's seek bar: a plain framework SeekBar (0 to 100) that
 * reports to one listener under the shrunk names the app calls: k_2.a when the progress changes,
 * b when the finger lifts, c after that as the final value.
 */
public class BubbleSeekBar extends SeekBar {

    /** The progress listener: a on each change, b on release, c once the value is final. */
    public interface k_2 {
        void a();

        void b();

        void c();
    }

    public BubbleSeekBar(Context context) {
        super(context);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getProgressFloat() {
        return getProgress();
    }

    public void setOnProgressChangedListener(final k_2 listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.a();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.b();
                listener.c();
            }
        });
    }
}
