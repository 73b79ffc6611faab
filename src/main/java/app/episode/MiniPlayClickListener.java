/*
 * Opens one of two things on click, chosen by mode. For 0, it shows a bottom dialog for an episode
 * with rating, overview, cover, play and download buttons, plus a resume bar kept current by a
 * LiveData observer. For any other mode, it opens a gallery image picker for a user profile. The
 * holder and data are cast to the types each mode expects, so a mismatched mode and holder throws
 * ClassCastException.
 */
package app.episode;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DialogClickListener;
import callbacks.ErrorConsumer;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.pelvozo.apkmasr.ui.users.ProfilesAdapter;
import com.pelvozo.apkmasr.ui.users.UserProfiles;
import streams.StreamGroup;
import app.ui.listeners.ClickRouter;
import app.ui.listeners.DialogDismissListener4;
import profile.ProfileItem;
import downloads.DownloadProgress;

public final class MiniPlayClickListener implements View.OnClickListener {
    private final int mode;
    private final RecyclerView.ViewHolder holder;
    private final Object data;
    private final int position;

    public MiniPlayClickListener(RecyclerView.ViewHolder holder, Object data, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        final int mode = this.mode;
        final Object data = this.data;
        final RecyclerView.ViewHolder holder = this.holder;
        switch (mode) {
            case 0: { // episode: show the mini play dialog

                SeasonsAdapter.EpisodeViewHolder episodeViewHolder = (SeasonsAdapter.EpisodeViewHolder) holder;
                StreamGroup episode = (StreamGroup) data;
                int position = this.position;
                SeasonsAdapter adapter = episodeViewHolder.adapter;
                Dialog dialog = new Dialog(adapter.context);
                Window dialogWindow = androidx.fragment.app.i_2.b(dialog, 1, R.layout.dialog_mini_play, false);
                WindowManager.LayoutParams lp = android.support.v4.media.a_2.d(0, dialogWindow);
                android.support.v4.media.b_2.m(dialog, lp);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                // screen anchored at the bottom. These params are applied to the window after
                // show, at the end of this branch.
                lp.gravity = 80;
                lp.width = -1;
                lp.height = -1;
                // Mode 0 of DialogKeyListener dismisses this dialog when the back key is released.
                dialog.setOnKeyListener(new DialogKeyListener(dialog, 0));
                TextView next_release_date = dialog.findViewById(R.id.text_view_video_next_release_date);
                TextView next_ep_overview = dialog.findViewById(R.id.text_overview_label);
                RatingBar rating_bar = dialog.findViewById(R.id.rating_bar);
                TextView rating_number = dialog.findViewById(R.id.view_movie_rating);
                ImageView cover_img = dialog.findViewById(R.id.next_cover_media);
                ProgressBar resumeProgressBar = dialog.findViewById(R.id.resume_progress_bar);
                TextView epTitle = dialog.findViewById(R.id.epResumeTitle);
                TextView mseason = dialog.findViewById(R.id.mseason);
                TextView timeRemaning = dialog.findViewById(R.id.timeRemaning);
                LinearLayout resumePlayProgress = dialog.findViewById(R.id.resumePlayProgress);
                LinearLayout resumeLinear = dialog.findViewById(R.id.resumeLinear);
                View btnPlay = dialog.findViewById(R.id.PlayButtonIcon);
                ImageView btnDownload = dialog.findViewById(R.id.episodeDownload);
                // The download button uses mode 4 of ClickRouter and the play button uses mode 2
                // of DialogClickListener. The play listener also receives the dialog and the
                // position.
                btnDownload.setOnClickListener(new ClickRouter(episodeViewHolder, 4));
                btnPlay.setOnClickListener(new DialogClickListener(episodeViewHolder, episode, position, dialog, 2));
                // Observed with the activity as lifecycle owner; the observer is removed when the
                // dialog is dismissed. adapter.context must be a
                // SerieDetailsActivity or the cast fails.
                LiveData<DownloadProgress> progressLiveData = adapter.episodeRepository.getResumeById(episode.getId());
                Context context = adapter.context;
                // The cast runs after getResumeById has been called, so a context that is not an
                // activity fails only after the repository call.
                SerieDetailsActivity activity = (SerieDetailsActivity) context;
                ResumeProgressObserver resumeObserver = new ResumeProgressObserver(episodeViewHolder, episode, resumeProgressBar, resumePlayProgress, timeRemaning, resumeLinear);
                progressLiveData.observe(activity, resumeObserver);
                // Replacing this dismiss listener elsewhere would leave the observer attached for
                // the activity's lifetime, still updating the views of a closed dialog.
                dialog.setOnDismissListener(d -> progressLiveData.removeObserver(resumeObserver));
                next_release_date.setText(episode.getName());
                // The rating string is parsed as a float; a null or non-numeric rating leaves the bar empty.
                // The bar shows half the score: "8.4" gives 4.2 stars while the text shows 8.4.
                float rating = 0.0f;
                String ratingText = episode.getRating();
                if (ratingText != null) {
                    try {
                        rating = Float.parseFloat(ratingText) / 2.0f;
                    } catch (NumberFormatException e) {
                        rating = 0.0f;
                    }
                }
                rating_bar.setRating(rating);
                // String.valueOf on a null rating gives the text "null", while the bar above falls
                // back to 0.
                String rating_num_text2 = String.valueOf(episode.getRating());
                rating_number.setText(rating_num_text2);
                epTitle.setText(episode.getName());
                // The season label comes from the adapter's seasonNumber, not from the episode.
                mseason.setText("Seasons: " + adapter.seasonNumber);
                String resumeTitle = episode.getName();
                next_release_date.setText(resumeTitle);
                String overview = episode.getOverview();
                next_ep_overview.setText(overview);
                String urlImg = episode.getImage();
                a2.h_2.L(context).l(urlImg).l().j(vc.l_2.a).K(cover_img);
                View imageView2 = dialog.findViewById(R.id.bt_close);
                imageView2.setOnClickListener(new DialogDismissListener4(dialog, 13));
                dialog.show();
                // Attributes are set again after show so the bottom gravity and full size chosen
                // above reach the displayed window.
                dialog.getWindow().setAttributes(lp);
                break;
            }
            default: { // profile: pick a new profile image
                // Here the holder must be a UserProfileClickHandler and the data a ProfileItem.
                // When the adapter has no profileClickListener, the click does nothing.
                ProfilesAdapter.UserProfileClickHandler userProfileClickHandler = (ProfilesAdapter.UserProfileClickHandler) holder;
                ProfileItem userProfile = (ProfileItem) data;
                ProfilesAdapter adapter = userProfileClickHandler.adapter;
                ProfilesAdapter.ProfileClickListener profileClickListener = adapter.profileClickListener;
                if (profileClickListener != null) {
                    // The listener must be an ErrorConsumer whose target is the UserProfiles
                    // dialog. Any other implementation throws ClassCastException here.
                    ErrorConsumer consumer = (ErrorConsumer) profileClickListener;
                    UserProfiles userProfilesDialog = (UserProfiles) consumer.target;
                    String profileId = String.valueOf(userProfile.getId());
                    // The chosen profile id is stored on the dialog as a string before the picker
                    // is set up, so the dialog holds it while the picker runs.
                    userProfilesDialog.selectedProfileId = profileId;
                    // Only PNG and JPEG types are passed in. They are set on the picker together
                    // with 1080, 1920 and the other values before a() is called.
                    String[] mimeTypes = {"image/png", "image/jpg", "image/jpeg"};
                    ff.b_2 imagePicker = new ff.b_2(userProfilesDialog);
                    gf.a_2 source = gf.a_2.GALLERY;
                    imagePicker.a = source;
                    imagePicker.b = mimeTypes;
                    imagePicker.f = 1080;
                    imagePicker.g = 1920;
                    imagePicker.c = 1;
                    imagePicker.d = 1;
                    imagePicker.e = true;
                    imagePicker.a();
                }
                break;
            }
        }
    }
}
