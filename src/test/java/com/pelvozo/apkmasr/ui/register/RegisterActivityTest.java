package com.pelvozo.apkmasr.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sign-up screen as the app injects and opens it: its button checks the form's fields. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private static TextInputLayout fill(RegisterActivity activity, int id, String text) {
        TextInputLayout layout = activity.findViewById(id);
        layout.getEditText().setText(text);
        return layout;
    }

    @Test
    public void filledFormPassesAndEachBadFieldShowsItsError() {
        AppStart.startServer();
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        TextInputLayout name = fill(activity, R.id.til_name, "Omar Said");
        TextInputLayout email = fill(activity, R.id.til_email, "omar@example.com");
        TextInputLayout password = fill(activity, R.id.til_password, "omar-pass");
        activity.binding.registerButton.performClick();
        assertNull(name.getError());
        assertNull(email.getError());
        assertNull(password.getError());

        // A blank name, an address without a domain and a character outside the password's set.
        fill(activity, R.id.til_name, "   ");
        fill(activity, R.id.til_email, "omar@");
        fill(activity, R.id.til_password, "pass\u00e9");
        activity.binding.registerButton.performClick();
        assertEquals(activity.getString(R.string.err_name), name.getError());
        assertEquals(activity.getString(R.string.err_email), email.getError());
        assertEquals(activity.getString(R.string.err_password), password.getError());
        assertEquals(activity.getString(R.string.err_email), email.getEditText().getError().toString());
    }
}
