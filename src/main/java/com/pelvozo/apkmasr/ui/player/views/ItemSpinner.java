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
 * selection listeners read the chosen item back from their own copy of the list by position.
 */
public class ItemSpinner extends Spinner {

    public ItemSpinner(Context context) {
        super(context);
    }

    public ItemSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the rows with the given items, in their order. */
    public final void setItem(List<?> items) {
        List<String> labels = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                labels.add(String.valueOf(item));
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }
}
