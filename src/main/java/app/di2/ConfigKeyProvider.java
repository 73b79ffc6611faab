/*
 * Supplies the string from AppModule.getAlternateFlag, decoding it again on each get().
 */
package app.di2;

public final class ConfigKeyProvider implements vi.d_2 {
    public final AppModule module;

    public ConfigKeyProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        String alternateFlag;
        this.module.getClass();
        alternateFlag = AppModule.getAlternateFlag();
        return alternateFlag;
    }

}
