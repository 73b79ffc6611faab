/*
 * Serves as two callbacks over four untyped references whose meaning depends on which callback
 * fires. As a quality selection listener it treats them as the server callback, the quality
 * dialog, the chosen link and the resolved list. The other callback casts the same four references
 * to different types and passes them, with the activity, to a helper.
 */
package app.ui.list;

import android.app.Activity;
import android.app.Dialog;

import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;


import streams.StreamLink;

import java.util.ArrayList;

public final class DebuggerListener implements QualityAdapter.QualitySelectListener, com.applovin.impl.sdk.utils.b_2.a_2 {
        public final Object holder;
        public final Object dialog;
        public final Object item;
        public final Object qualities;

        public DebuggerListener(Object holder, Object dialog, Object item, Object qualities) {
                this.holder = holder;
                this.dialog = dialog;
                this.item = item;
                this.qualities = qualities;
        }

        @Override
        public void onServerSelected(int position) {
                // Each cast throws ClassCastException if the constructor received objects of other
                // types.
                ServerQualityCallback cb = (ServerQualityCallback) holder;
                Dialog qualityDialog = (Dialog) dialog;
                StreamLink link = (StreamLink) item;
                ArrayList qualitiesList = (ArrayList) qualities;

                // The dialog is closed before the download starts, and position indexes the
                // resolved list directly.
                qualityDialog.dismiss();
                cb.parent.startDownload(link, ((app.links.StreamLink) qualitiesList.get(position)).url);
        }
    
    @Override
    public void onActivityCreated(Activity activity) {
        com.applovin.impl.mediation.debugger.ui.a.a_2.c((com.applovin.impl.mediation.debugger.ui.d.c_2) holder,
                (com.applovin.impl.mediation.debugger.b.a.a_2) dialog,
                (com.applovin.impl.mediation.debugger.b.a.b_2) item,
                (o_2) qualities, (MaxDebuggerAdUnitDetailActivity) activity);
    }
}
