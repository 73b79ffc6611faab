/*
 * Opens one of two bottom dialogs for a series on click. Mode 0 builds a review dialog only when
 * the user has an access token. Its four seek bars share one rating label, and its send button
 * submits through ReviewSubmitClickListener; without a token, mode 0 only shows a login toast. Any
 * other mode shows a three-column grid backed by the activity's episode adapter, adds a season
 * spinner only when the series has seasons, and lets the back key close the dialog.
 */
package app.episode;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.xw.repo.BubbleSeekBar;
import app.ui.common.DialogCloseListener;
import app.ui.listeners.DialogDismissListener2;
import app.ui.listeners.DialogDismissListener4;
import media.MediaItem2;
import utils.AppUtils;
import utils.SpacingItemDecoration;

public final class SeriesDialogClickListener implements View.OnClickListener {
    private final int mode;
    private final SerieDetailsActivity serieActivity;
    private final MediaItem2 movieDataClass;

    public SeriesDialogClickListener(SerieDetailsActivity serieActivity, MediaItem2 movie, int mode) {
        this.mode = mode;
        this.serieActivity = serieActivity;
        this.movieDataClass = movie;
    }

    @Override
    public final void onClick(View v) {
        final int mode = this.mode;
        final MediaItem2 movieDataClass = this.movieDataClass;
        final SerieDetailsActivity serieActivity = this.serieActivity;
        switch (mode) {
            case 0: // review

                // Without an access token no dialog is built, and the toast is the only result.
                if (serieActivity.authManager.getUserInfo().getAccessToken() != null) {
                    Dialog dialog = new Dialog(serieActivity);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and Android requires it to be
                    // requested before setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_review);
                    dialog.setCancelable(true);
                    WindowManager.LayoutParams lp = android.support.v4.media.a_2.d(0, dialog.getWindow());
                    android.support.v4.media.b_2.m(dialog, lp);
                    // Gravity 80 is BOTTOM and -1 is MATCH_PARENT, so once these params are
                    // applied after show, the dialog fills the screen from the bottom.
                    lp.gravity = 80;
                    lp.width = -1;
                    lp.height = -1;
                    TextView movietitle = (TextView) dialog.findViewById(R.id.movietitle);
                    TextView mTextViewRating = (TextView) dialog.findViewById(R.id.userRating);
                    BubbleSeekBar bubbleSeekBar_one = (BubbleSeekBar) dialog.findViewById(R.id.storySeekbar);
                    BubbleSeekBar bubbleSeekBar_two = (BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar);
                    BubbleSeekBar bubbleSeekBar_three = (BubbleSeekBar) dialog.findViewById(R.id.mottionsdesginSeekbar);
                    BubbleSeekBar bubbleSeekBar_four = (BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar);
                    movietitle.setText(movieDataClass.getName());
                    // Each bar gets its own listener class, but every listener is given all four
                    // bars and the same label.
                    bubbleSeekBar_one.setOnProgressChangedListener(new SeekBarLabelListener(mTextViewRating, bubbleSeekBar_one, bubbleSeekBar_two, bubbleSeekBar_three, bubbleSeekBar_four));
                    bubbleSeekBar_two.setOnProgressChangedListener(new SeekBarLabelListenerB(mTextViewRating, bubbleSeekBar_one, bubbleSeekBar_two, bubbleSeekBar_three, bubbleSeekBar_four));
                    bubbleSeekBar_three.setOnProgressChangedListener(new SeekBarLabelListenerC(mTextViewRating, bubbleSeekBar_one, bubbleSeekBar_two, bubbleSeekBar_three, bubbleSeekBar_four));
                    bubbleSeekBar_four.setOnProgressChangedListener(new SeekBarLabelListenerD(mTextViewRating, bubbleSeekBar_one, bubbleSeekBar_two, bubbleSeekBar_three, bubbleSeekBar_four));
                    Button button_send = (Button) dialog.findViewById(R.id.view_report);
                    View button_close = dialog.findViewById(R.id.bt_close);
                    button_close.setOnClickListener(new DialogDismissListener4(dialog, 14));
                    // The send listener reads the bar values when it is clicked, not when the
                    // dialog opens.
                    button_send.setOnClickListener(new ReviewSubmitClickListener(serieActivity, movieDataClass, bubbleSeekBar_one, bubbleSeekBar_two, bubbleSeekBar_three, bubbleSeekBar_four, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    // setOnClickListener replaces the DialogDismissListener4 set above, so
                    // DialogCloseListener is the listener the close button keeps. The repeated
                    // show and setAttributes act on the dialog that is already shown.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 14));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else {
                    Toast.makeText(serieActivity, serieActivity.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
                }
                break;
            default: // show episodes dialog

                Dialog dialog = new Dialog(serieActivity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.activity_show_ep);
                // Not cancelable, so back does not cancel this dialog. Back is handled instead by
                // the key listener attached at the end.
                dialog.setCancelable(false);
                WindowManager.LayoutParams lp = android.support.v4.media.a_2.d(0, dialog.getWindow());
                android.support.v4.media.b_2.m(dialog, lp);
                lp.gravity = 80;
                lp.width = -1;
                lp.height = -1;
                RecyclerView eps = (RecyclerView) dialog.findViewById(R.id.recycler_view_episodes);
                eps.setLayoutManager(new GridLayoutManager(serieActivity, 3));
                // The spacing decoration uses the same column count of 3 as the grid, with a
                // spacing of 0 dp converted to px.
                eps.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(serieActivity, 0)));
                eps.setAdapter(serieActivity.episodeAdapter);
                dialog.show();
                dialog.getWindow().setAttributes(lp);

                // Without seasons, the spinner gets no items and no selection listener, and the
                // activity's seasonsCount label keeps its earlier text.
                if (movieDataClass.getSeasons() != null && !movieDataClass.getSeasons().isEmpty()) {
                    SmartMaterialSpinner spinner = (SmartMaterialSpinner) dialog.findViewById(R.id.planets_spinner);
                    serieActivity.binding.seasonsCount.setText("Seasons: " + movieDataClass.getSeasons().size());
                    spinner.setItem(movieDataClass.getSeasons());
                    spinner.setSelection(0);
                    // SerieSpinnerListener is given the activity, the series and the episode grid
                    // of this dialog.
                    spinner.setOnItemSelectedListener(new SerieSpinnerListener(serieActivity, movieDataClass, eps));
                }

                View imageView2 = dialog.findViewById(R.id.bt_close);
                imageView2.setOnClickListener(new DialogDismissListener2(dialog, 15));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                // The back handler is attached last, after the dialog is shown. Mode 1 dismisses
                // on back-key release, just as mode 0 does.
                dialog.setOnKeyListener(new DialogKeyListener(dialog, 1));
                break;
        }
    }
}
