/*
 * Dialog button handler that, whichever button is pressed, dismisses the progress dialog held by
 * the owning loader's outer adapter, and skips the call when that field is null.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class DialogDismissListener3
		implements DialogInterface.OnClickListener
{
	public final EpisodesAdapter.AdLoader2 owner;

	public DialogDismissListener3(EpisodesAdapter.AdLoader2 owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		EpisodesAdapter.AdLoader2 owner = this.owner;
		if (owner.outer.progressDialog != null)
		{
			owner.outer.progressDialog.dismiss();
		}
	}
}
