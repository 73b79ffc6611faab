package speed;

import android.content.Context;

import java.util.Locale;

/**
 * The playback speeds that the player's speed dialog offers, in the order its radio list shows
 * them. A speed's position in that list is its ordinal; a speed value that is not in the list
 * (for example one set elsewhere on the player) has no position, -1, so no item starts checked.
 */
public enum PlaybackSpeed {
    X025(0.25f),
    X05(0.5f),
    X075(0.75f),
    NORMAL(1.0f),
    X125(1.25f),
    X15(1.5f),
    X175(1.75f),
    X2(2.0f);

    private final float speedValue;

    PlaybackSpeed(float speedValue) {
        this.speedValue = speedValue;
    }

    /** All speeds, in the dialog's order. */
    public static PlaybackSpeed[] getAllPlaybackSpeedEnums() {
        return values();
    }

    /** The dialog position of the speed equal to value, or -1 when none is. */
    public static int getPlaybackSpeedPositionBySpeedValue(float value) {
        for (PlaybackSpeed speed : values()) {
            if (speed.speedValue == value) {
                return speed.ordinal();
            }
        }
        return -1;
    }

    public float getSpeedValue() {
        return speedValue;
    }

    /** The label of the dialog's item, such as "1.5x". The context is the dialog's activity. */
    public String getText(Context context) {
        String number = speedValue == (int) speedValue
                ? String.valueOf((int) speedValue)
                : String.valueOf(speedValue);
        return String.format(Locale.US, "%sx", number);
    }
}
