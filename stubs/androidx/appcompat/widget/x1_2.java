package androidx.appcompat.widget;

/**
 * Stands in for appcompat's tooltip handler under its obfuscated name: c(fromTouch) hides the
 * tooltip it shows (the stand-in shows none, so it only marks it hidden).
 */
public class x1_2 {
    public boolean shown;

    public void c(boolean fromTouch) {
        shown = false;
    }
}
