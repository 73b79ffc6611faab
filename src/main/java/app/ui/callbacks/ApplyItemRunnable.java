/*
 * Adds the captured UserAgent to the repository database through its userAgentDao when run; the
 * view model and the item are fixed at construction.
 */
package app.ui.callbacks;

import app.useragent.UserAgent;

public final class ApplyItemRunnable implements jj.a_2 {
    private final PaymentViewModelState owner;
    private final UserAgent item;

    public ApplyItemRunnable(PaymentViewModelState viewModel, UserAgent item) {
        this.owner = viewModel;
        this.item = item;
    }

    @Override
    public final void run() {
        this.owner.repository.database.userAgentDao().add(this.item);
    }
}
