package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Stand-in for AwesomeValidation (the library is not served): holds the added fields, each with a
 * pattern that its whole text must match and the string resource of its error. validate() checks
 * them all, sets the error of each failing field (on its TextInputLayout, or on the EditText
 * itself) and clears it on the others; it answers whether all passed.
 */
public class AwesomeValidation {
    private final ValidationStyle style;
    private final List<Object[]> rules = new ArrayList<>();

    public AwesomeValidation(ValidationStyle style) {
        this.style = style;
    }

    public void addValidation(Activity activity, int viewId, String regex, int errorResId) {
        addValidation(activity, viewId, Pattern.compile(regex), errorResId);
    }

    public void addValidation(Activity activity, int viewId, Pattern pattern, int errorResId) {
        rules.add(new Object[]{activity.findViewById(viewId), pattern, activity.getString(errorResId)});
    }

    public boolean validate() {
        boolean valid = true;
        for (Object[] rule : rules) {
            View view = (View) rule[0];
            EditText editText = view instanceof TextInputLayout ? ((TextInputLayout) view).getEditText() : (EditText) view;
            boolean ok = ((Pattern) rule[1]).matcher(editText.getText()).matches();
            String error = ok ? null : (String) rule[2];
            if (view instanceof TextInputLayout) {
                ((TextInputLayout) view).setError(error);
            } else {
                ((TextView) view).setError(error);
            }
            valid &= ok;
        }
        return valid;
    }

    /** Clears the errors that the last validate set on the checked fields. */
    public void clear() {
        for (Object[] rule : rules) {
            View view = (View) rule[0];
            if (view instanceof TextInputLayout) {
                ((TextInputLayout) view).setError(null);
            } else {
                ((TextView) view).setError(null);
            }
        }
    }
}
