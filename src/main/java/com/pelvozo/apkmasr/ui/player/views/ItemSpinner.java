package com.pelvozo.apkmasr.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

/**
 * The spinners of the player's side panels (servers, seasons, languages, subtitles). The player
 * hands over its model list with setItem; each row shows the item's text (toString), and the
 * selection listeners read the chosen item back by position.
 */
public class ItemSpinner extends Spinner {

    public ItemSpinner(Context context) {
        super(context);
    }

    public ItemSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the rows with the given items, in their order. The adapter holds the items
     * themselves, so a listener's getItemAtPosition gives back the model it was handed.
     */
    public final void setItem(List<?> items) {
        ArrayAdapter<Object> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, items == null ? new ArrayList<>() : new ArrayList<Object>(items));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }
}
