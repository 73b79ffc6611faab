package purchase;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The "go pro" button of the player's watch-to-unlock dialog: the premium page opens outside
 * the app (as from the other subscribe dialogs) and the dialog closes. kind is the merged
 * listeners' case; the player passes 9.
 */
public final class GoProClickListener implements View.OnClickListener {

    public final int kind;
    public final Context context;
    public final Dialog dialog;

    public GoProClickListener(int kind, Context context, Dialog dialog) {
        this.kind = kind;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://premium.example")));
        dialog.dismiss();
    }
}
