package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for Material's TextInputLayout (Material components are not served): a vertical
 * LinearLayout around its EditText, which holds the error that is set on it.
 */
public class TextInputLayout extends LinearLayout {
    private CharSequence error;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The first EditText among the children. */
    public EditText getEditText() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                return (EditText) getChildAt(i);
            }
        }
        return null;
    }

    /** Shows the error on the EditText as well; null clears it. */
    public void setError(CharSequence error) {
        this.error = error;
        EditText editText = getEditText();
        if (editText != null) {
            editText.setError(error);
        }
    }

    public CharSequence getError() {
        return error;
    }

    /** Whether an error may show; turning it off also clears the error that is set. */
    public void setErrorEnabled(boolean enabled) {
        if (!enabled) {
            setError(null);
        }
    }

    private boolean endIconVisible = true;

    /** Shows or hides the end icon (the field's clear button); this stand-in draws none. */
    public void setEndIconVisible(boolean visible) {
        endIconVisible = visible;
    }

    public boolean isEndIconVisible() {
        return endIconVisible;
    }
}
