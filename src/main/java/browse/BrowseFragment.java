/*
 * Hosts the browse screen: a toolbar, a tab bar and a ViewPager2 whose pages are child fragments
 * chosen from the current ad settings. Two pages are always added, and two more only when the
 * anime or streaming flags equal 1, so the tab count ranges from two to four. Tab titles come from
 * MultiCallback kind 11 through TabLayoutMediator. The view binding is valid only between
 * onCreateView and onDestroyView.
 */
package browse;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.listeners.MultiCallback;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.di.Injectable;
import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.google.android.material.tabs.TabLayoutMediator;

import common.BrowsePagerAdapter;

import databinding.BrowseBinding;

import javax.inject.Inject;

import settings.AdSettings;

import utils.AppUtils;

public class BrowseFragment extends Fragment implements Injectable {

    public static final int VIEW_TYPE=0;
    @Inject
    public AdSettings preferences;
    public BrowseBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,R.layout.browse_fragment,container,false,null);
        AppCompatActivity activity = (AppCompatActivity) requireActivity();

        AppUtils.setupToolbar(activity, binding.toolbarLayout.toolbar, null);
        AppUtils.setupLogo(getActivity(), binding.toolbarLayout.logo);


        ViewPager2 pager = binding.viewPager;


        BrowsePagerAdapter browsePagerAdapter = new BrowsePagerAdapter(getChildFragmentManager(), getLifecycle());
        browsePagerAdapter.addFragment(new MoviesListFragment());
        browsePagerAdapter.addFragment(new FavouriteSeriesListFragment());

        // intValue() throws if the anime flag is null, and any value other than 1 leaves this tab
        // out.
        if (preferences.getSettings().getAnimeEnabled().intValue() == 1) {
            browsePagerAdapter.addFragment(new FavouriteMoviesFragment());
        }
        if (preferences.getSettings().getStreamingEnabled() == 1) {
            browsePagerAdapter.addFragment(new FavouriteSeriesFragment());
        }

        pager.setAdapter(browsePagerAdapter);
        // A limit of 4 matches the largest possible page count, so every page stays created while
        // the user swipes.
        pager.setOffscreenPageLimit(4);

        browsePagerAdapter.notifyDataSetChanged();


        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new MultiCallback(this,11)).a();
        binding.tabLayout.a(new TabSelectedListener());
        setHasOptionsMenu(true);

        return binding.getRoot();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.viewPager.setSaveFromParentEnabled(true);
        // Clearing the adapter and then the binding leaves no view references behind once the view
        // is gone; binding must not be used after this point.
        binding.viewPager.setAdapter(null);
        binding = null;
    }



    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The menu is cleared every time, so this fragment adds no menu entries even though
        // setHasOptionsMenu(true) is called; the home button still reaches onOptionsItemSelected.
        menu.clear();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(getActivity(), BaseActivity.class);
                // NEW_TASK with CLEAR_TOP returns to an existing BaseActivity in the task and
                // finishes the activities above it, instead of stacking a new screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * What drives a paged list on this screen (app.ui.listeners.SwitchObserver kind 2 hands it each
     * page list); the tabs show their own lists, so nothing attaches its adapter here.
     */
    public final SearchFragment.Controller controller = new SearchFragment.Controller();
}
