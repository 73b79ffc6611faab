package com.chivorn.smartmaterialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SmartMaterialSpinner library's spinner: a plain framework Spinner whose
 * setItem fills it with the given items, each shown by its toString.
 */
public class SmartMaterialSpinner<T> extends Spinner {

    public SmartMaterialSpinner(Context context) {
        super(context);
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the items the spinner offers. */
    public void setItem(List<T> items) {
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, new ArrayList<>(items)));
    }
}
