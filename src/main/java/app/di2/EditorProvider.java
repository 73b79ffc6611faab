/*
 * Returns a new SharedPreferences.Editor on the shared "Preferences" store for each get(). Edits
 * made with it reach the store only when the caller commits or applies them.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class EditorProvider implements vi.d_2 {
    public final AppModule module;

    public final uk.a_2<Application> appProvider;

    public EditorProvider(AppModule appModule, vi.e_2 providerKt) {
        this.module = appModule;
        this.appProvider = providerKt;
    }

    @Override
    public final Object get() {
        SharedPreferences.Editor editor;
        Context context = this.appProvider.get();
        this.module.getClass();
        editor = context.getSharedPreferences("Preferences", 0).edit();
        com.vungle.warren.utility.d_2.i(editor);
        return editor;
    }

}
