package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for Material's TextInputLayout (Material components are not served): a vertical
 * LinearLayout around its EditText, which holds the error that is set on it, and the end icon's
 * button once the icon has a click listener.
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
    /** The end icon's button, made when a click listener is first set on it. */
    private android.widget.ImageButton endIcon;

    /** Shows or hides the end icon (the field's clear or paste button). */
    public void setEndIconVisible(boolean visible) {
        endIconVisible = visible;
        if (endIcon != null) {
            endIcon.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /** The end icon's click; the icon is a plain button after the field (no drawable here). */
    public void setEndIconOnClickListener(OnClickListener listener) {
        if (endIcon == null) {
            endIcon = new android.widget.ImageButton(getContext());
            endIcon.setVisibility(endIconVisible ? VISIBLE : GONE);
            addView(endIcon);
        }
        endIcon.setOnClickListener(listener);
    }

    public boolean isEndIconVisible() {
        return endIconVisible;
    }
}
