package com.pelvozo.apkmasr.ui.casts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;
import androidx.lifecycle.ViewModelProvider;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.di.Injectable;
import com.pelvozo.apkmasr.ui.viewmodels.MovieDetailViewModel;

import app.credits.CastMember;
import app.ui.listeners.SwitchObserver;
import databinding.ActivityCastDetailsBinding;

/**
 * The screen of one cast member, given as the "cast" extra (an app.credits.CastMember) by the
 * cast rows. SwitchObserver case 1 fills it with the member's picture and facts and loads the
 * member's credits and titles; once the credits came, ViewObserver case 1 shows the content and
 * wires the movies, series and animes buttons. The graph sets viewModelFactory before onCreate.
 */
public class CastDetailsActivity extends AppCompatActivity implements Injectable {
    /** Read by the observers before they act. */
    public static int REQUEST_CODE;
    public ViewModelProvider.Factory viewModelFactory;
    public ActivityCastDetailsBinding binding;
    public MovieDetailViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = g_2.c(R.layout.activity_cast_details, this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        CastMember member = getIntent().getParcelableExtra("cast");
        new SwitchObserver(this, 1).onChanged(member);
    }
}
