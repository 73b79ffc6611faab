package filters;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * The input filter of the download settings' number fields: the text may only become a whole
 * number not below the given least value (0 where zero means "no limit", 1 for counts that need
 * at least one). An edit that would break that is refused; an emptied field is let through so
 * that the user can type a new value.
 */
public class TextInputFilter implements InputFilter {
    private final int min;

    public TextInputFilter(int min) {
        this.min = min;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            return Long.parseLong(result) >= min ? null : "";
        } catch (NumberFormatException e) {
            // Not a whole number (a sign, a letter, too many digits): keep the text as it was.
            return "";
        }
    }
}
