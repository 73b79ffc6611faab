/*
 * Provider whose kind picks the result: kind 0 returns a string decoded from a Base64 literal,
 * kind 1 a new ModelFactory, and any other kind a new AppSession. Each call creates a new object.
 */
package app.di2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import config.KeyStrings;
import session.AppSession;
import model.ModelFactory;

public final class StringProvider implements vi.d_2 {
    public final int kind;
    public final AppModule module;

    @Override
    public final Object get() {
        int i = this.kind;
        AppModule appModule = this.module;
        switch (i) {
            case 0:
                appModule.getClass();
                rp.b0_2 httpClient = KeyStrings.httpClient;
                // Flag 0 is Base64.DEFAULT. The literal is the same one decoded by
                // ConfigProvider2's default branch.
                byte[] decode = Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), 0);
                return new String(decode);
            case 1:
                appModule.getClass();
                return new ModelFactory();
            default:
                appModule.getClass();
                return new AppSession();
        }
    }

    public StringProvider(AppModule appModule, int i) {
        this.kind = i;
        this.module = appModule;
    }
}
