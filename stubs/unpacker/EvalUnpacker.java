package unpacker;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for a JavaScript "packer" unpacker library (not served): it takes the text of an
 * {@code eval(function(p,a,c,k,e,d){...}('payload',radix,count,'w1|w2|...'.split('|')...))}
 * script and puts the dictionary words back into the payload. It evaluates no script.
 */
public class EvalUnpacker {

    private static final Pattern PACKED = Pattern.compile(
            "}\\s*\\(\\s*'(.*)'\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*'(.*?)'\\.split\\('\\|'\\)",
            Pattern.DOTALL);
    private static final String DIGITS =
            "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private final String script;

    public EvalUnpacker(String script) {
        this.script = script;
    }

    /** True when the text is a packed script whose arguments can be read. */
    public boolean canUnpack() {
        return script != null && script.contains("eval(function(p,a,c,k,e,") && PACKED.matcher(script).find();
    }

    /** The payload with every encoded word replaced by its dictionary entry, or null. */
    public String unpack() {
        if (script == null) {
            return null;
        }
        Matcher m = PACKED.matcher(script);
        if (!m.find()) {
            return null;
        }
        String payload = m.group(1).replace("\\'", "'");
        int radix = Integer.parseInt(m.group(2));
        String[] words = m.group(4).split("\\|", -1);
        Matcher w = Pattern.compile("\\b\\w+\\b").matcher(payload);
        StringBuilder out = new StringBuilder();
        while (w.find()) {
            int index = decode(w.group(), radix);
            String word = index >= 0 && index < words.length && !words[index].isEmpty() ? words[index] : w.group();
            w.appendReplacement(out, Matcher.quoteReplacement(word));
        }
        w.appendTail(out);
        return out.toString();
    }

    // The packer writes word indexes in its own base (up to 62) with these digits.
    private static int decode(String word, int radix) {
        int value = 0;
        for (char c : word.toCharArray()) {
            int d = DIGITS.indexOf(c);
            if (d < 0 || d >= radix) {
                return -1;
            }
            value = value * radix + d;
        }
        return value;
    }
}
