/*
 * On click, requests a confirmation mail through the details fragment's repository and routes the
 * result into a new MutableLiveData that a ConfirmationObserver watches. It then shows the given
 * dialog with the given window attributes. The dialog's close button gets a SwitchClickListener of
 * kind 0, which shows the text view and hides the button and the image button.
 */
package app.ui.common;

import androidx.lifecycle.MutableLiveData;

import com.pelvozo.apkmasr.R;

import repository.LiveDataBridge;
import repository.MovieRepository;

public final class ShowDialogClickListener implements android.view.View.OnClickListener {
    public final ContentDetailsObserver fragment;
    public final android.widget.Button button;
    public final android.widget.LinearLayout layout;
    public final android.widget.ImageButton imageButton;
    public final android.app.Dialog dialog;
    public final android.widget.TextView textView;
    public final android.view.WindowManager.LayoutParams layoutParams;

    public ShowDialogClickListener(ContentDetailsObserver detailsFragment, android.widget.Button button, android.widget.LinearLayout linearLayout, android.widget.ImageButton imageButton, android.app.Dialog dialog, android.widget.TextView textView, android.view.WindowManager.LayoutParams layoutParams) {
        this.fragment = detailsFragment;
        this.button = button;
        this.layout = linearLayout;
        this.imageButton = imageButton;
        this.dialog = dialog;
        this.textView = textView;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onClick(android.view.View view) {
        ContentDetailsObserver listener = this.fragment;
        DetailsFragment detailsFragment = listener.fragment;
        MovieRepository movieRepository = detailsFragment.viewModel.repository;
        movieRepository.getClass();
        // A new LiveData on each click means every click adds one more observer bound to the
        // fragment view's lifecycle. Earlier observers keep their own LiveData until that
        // lifecycle is destroyed.
        MutableLiveData liveData = new MutableLiveData<>();
        // The request is subscribed as soon as the user clicks, and LiveDataBridge forwards its
        // result into liveData. If the result arrives before observe runs, LiveData keeps it and
        // delivers it once the observer is registered while the owner is started.
        movieRepository.api.requestConfirmationMail().subscribe(new LiveDataBridge(liveData));
        liveData.observe(detailsFragment.getViewLifecycleOwner(), new ConfirmationObserver(listener, (android.widget.Button) this.button, (android.widget.LinearLayout) this.layout, this.imageButton));
        android.app.Dialog dialog = this.dialog;
        dialog.findViewById(R.id.bt_close).setOnClickListener(new SwitchClickListener(0, this.textView, this.button, this.imageButton));
        dialog.show();
        dialog.getWindow().setAttributes(this.layoutParams);
    }
}
