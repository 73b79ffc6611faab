package androidx.emoji2.text;

/**
 * Stands in for emoji2's font loader under its obfuscated name (no emoji font is loaded here):
 * b_2 is a load request whose c finishes it.
 */
public final class l_2 {

    private l_2() {
    }

    public static class b_2 {
        public boolean a;

        public void c() {
            a = true;
        }
    }
}
