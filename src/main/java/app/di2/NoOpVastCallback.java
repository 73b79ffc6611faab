/*
 * VastCallback whose methods do nothing; getVastXml returns null, so callers receive no XML.
 */
package app.di2;

import vast.VastCallback;

public final class NoOpVastCallback implements VastCallback {
    @Override
    public final String getVastXml() {
        return null;
    }

    @Override
    public final void init() {
    }

    @Override
    public final void notifyAdError(int i, String str) {
    }

    @Override
    public final void notifyVideoEnd() {
    }

}
