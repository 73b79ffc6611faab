/*
 * Handles clicks for a download dialog. Kind 0 toggles an expandable layout and its header
 * together. Any other kind hands the click to the dialog's handleClick.
 */
package app.ui.callbacks;

import android.view.View;

import com.pelvozo.apkmasr.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ExpansionClickHandler implements View.OnClickListener {

  public final int kind;
  public final AddDownloadDialog fragment;

  public ExpansionClickHandler(final AddDownloadDialog fragment, final int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override public final void onClick(final View view) {
    switch (kind) {
      case 0:
        ExpandableLayout expansion = fragment.binding.expandableLayout;
        // A field value of 2 or 3 counts as expanded and leads to the call with false; any other
        // value leads to the call with true.
        int state = expansion.g;
        boolean expanded = state == 2 || state == 3;
        if (expanded) {
          expansion.a(false);
        } else {
          expansion.a(true);
        }
        ExpansionHeader expansionHeader = fragment.binding.expansionHeader;
        // The header flips from its own flag, separately from the layout value read above.
        expansionHeader.setExpanded(!expansionHeader.expanded, true);
        break;
      default:
        fragment.handleClick();
        break;
    }
  }
}
