package com.pelvozo.apkmasr.ui.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import api.ApiHolder;
import api.ApiService;
import app.data.user.CodeRequest;
import com.pelvozo.apkmasr.start.AppStart;
import repository.MovieRepository;
import settings.AdConfigProvider;

/** The home page's account requests against the server: a mail change and a suggestion, each with the refusal it rests on. */
@RunWith(RobolectricTestRunner.class)
public class AccountViewModelTest {

    private static int users;
    private AdConfigProvider tokens;
    private ApiService api;
    private AccountViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        AppStart.startServer();
        tokens = new AdConfigProvider(RuntimeEnvironment.getApplication().getSharedPreferences("Token", 0));
        api = ApiHolder.createApi(tokens);
        tokens.saveToken(api.register("0166" + (++users), "pass", "New", "User", "").execute().body());
        viewModel = new AccountViewModel(new MovieRepository(api));
    }

    /** The answers a LiveData receives while the main looper runs, until the first one came. */
    private static <T> List<T> firstAnswer(LiveData<T> liveData, Runnable request) throws InterruptedException {
        List<T> answers = new ArrayList<>();
        liveData.observeForever(answers::add);
        request.run();
        for (int i = 0; i < 250 && answers.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answers;
    }

    @Test
    public void aMailChangeIsKeptAndAWrongMailIsRefused() throws Exception {
        CodeRequest changed = firstAnswer(viewModel.updateResult, () -> viewModel.updateProfile("Sam", "sam@example.com")).get(0);
        assertEquals("Sam", changed.getName());
        assertEquals("sam@example.com", api.getProfile().blockingFirst().getEmail());

        AccountViewModel again = new AccountViewModel(new MovieRepository(api));
        assertNull(firstAnswer(again.updateResult, () -> again.updateProfile("Sam", "no mail")).get(0));
        assertEquals("sam@example.com", api.getProfile().blockingFirst().getEmail());
    }

    @Test
    public void aSuggestionNeedsATitle() throws Exception {
        assertNotNull(firstAnswer(viewModel.result, () -> viewModel.suggestMovie("Sam", "Some title")).get(0));
        AccountViewModel again = new AccountViewModel(new MovieRepository(api));
        assertNull(firstAnswer(again.result, () -> again.suggestMovie("Sam", " ")).get(0));
    }
}
