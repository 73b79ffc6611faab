/*
 * Shows a bottom-sheet context menu for a browser link. It inflates the menu layout, fills in the
 * URL passed under the "url" argument, and wires the open, copy and share buttons. The host
 * context is captured on attach. The sheet is forced fully expanded after its first layout pass.
 */
package app.callback;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.AdOwner;
import app.ui.callbacks.DialogClickListener;

import com.pelvozo.apkmasr.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ContextMenuDialog extends BottomSheetDialogFragment {
    /**
     * A single listener, built with this fragment and kind 1, serves all three buttons.
     */
    public final DialogClickListener clickListener = new DialogClickListener(this, 1);
    public AdOwner binding;
    public AppCompatActivity activity;
    /** The host that DialogClickListener reports the chosen action to. */
    public Object callback;

    @Override
    public  void onAttach(Context context) {
        super.onAttach(context);
        // activity stays null when the host is not an AppCompatActivity; onViewCreated then falls
        // back to getActivity().
        if(context instanceof AppCompatActivity) activity = (AppCompatActivity)context;
        // The host hears the chosen action as a DialogCallback.
        callback = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AdOwner) androidx.databinding.g_2.b(inflater, R.layout.browser_context_menu_dialog, container, true, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(activity == null) {
            activity = (AppCompatActivity)getActivity();
        }

        // Open the sheet fully expanded once it has been laid out
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first call so the expand setup runs once, not on every later
                // layout pass.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                BottomSheetBehavior<FrameLayout> bottomSheetBehavior =
                        BottomSheetBehavior.from((FrameLayout)((BottomSheetDialog) getDialog()).findViewById
                                (R.id.design_bottom_sheet));
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // A peek height of 0 leaves no partly visible collapsed position.
                bottomSheetBehavior.setPeekHeight(0);
            }
        });


        // getArguments() must be non-null here; without a "url" key the text view keeps its
        // inflated content.
        final String url = getArguments().getString("url");
        if(url != null) binding.urlText.setText(url);
        binding.openButton.setOnClickListener(clickListener);
        binding.copyButton.setOnClickListener(clickListener);
        binding.shareButton.setOnClickListener(clickListener);
    }
}
