package app.ui;

import app.stream.StreamResolverActivity;
import android.content.DialogInterface;

import episodes.MovieItem;
import settings.AdSettings;
import utils.AppUtils;

import java.util.ArrayList;

/**
 * Handles a pick in the link dialog. The options list must hold a resolved link at each index the
 * dialog shows, because the clicked index selects the url.
 */
public final class ItemChoiceListener
  implements DialogInterface.OnClickListener {
  public final LinkDialogCallback host;
  public final ArrayList options;
  public final MovieItem target;

  public ItemChoiceListener(
    LinkDialogCallback host, ArrayList options, MovieItem target
  ) {
    this.host = host;
    this.options = options;
    this.target = target;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    // "& true" has no effect, so this is simply whether the player mode is 0.
    final boolean defaultMode = host.resolver.owner.settingsManager.getSettings()
        .getPlayerMode() == 0 & true;
    final StreamResolverActivity activity = host.resolver.owner;
    androidx.appcompat.app.k0_2.h(activity.linkDialog);
    // the direct path is switched off, so the link always goes to the resolver
    final boolean openDirectly = defaultMode & false;
    if (openDirectly) {
      final String url = ((app.links.StreamLink) options.get(i)).url;
      final AdSettings settings = activity.settingsManager;
      AppUtils.startExternalMoviePlayer(
        activity.context,
        url, target, settings
      );
    } else {
      // The chosen option's url goes to the resolver together with the target movie.
      host.resolver.resolveLink(
        0,
        target,
        ((app.links.StreamLink) options.get(i)).url
      );
    }
  }
}
