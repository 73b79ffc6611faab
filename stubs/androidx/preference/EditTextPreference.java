package androidx.preference;

import android.content.Context;
import android.widget.EditText;

/**
 * Stand-in for androidx.preference's EditTextPreference: a setting edited in a text field. Its
 * bind listener is called with the field when the edit dialog binds it (shrunk name: a_2.d).
 */
public class EditTextPreference extends Preference {

    public EditTextPreference(Context context) {
        super(context);
    }

    /** Told when the edit field is bound. */
    public interface OnBindEditTextListener {
        void onBindEditText(EditText editText);
    }

    /** The same listener under its shrunk name. */
    public interface a_2 {
        void d(EditText editText);
    }
}
