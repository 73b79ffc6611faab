/*
 * Single click handler shared by several screens: the int type chosen at construction selects
 * which branch runs and what the stored target is cast to, so a listener built with a type that
 * does not fit its target fails with a ClassCastException on the first click. Branches open the
 * system document picker for the file manager dialog, forward clicks to other buttons, leave the
 * login screen, drive a Cast queue from its list rows, go back from episode details, gate profile
 * creation, and hand any other type to OtpLoginFragment.
 */
package ui.items;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.pelvozo.apkmasr.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.pelvozo.apkmasr.ui.login.LoginActivity;
import com.pelvozo.apkmasr.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.material.snackbar.Snackbar;

import java.util.concurrent.CopyOnWriteArrayList;

import app.callbacks.CallbackDispatcher;
import cast.QueueListAdapter;
import cast.QueueListFragment;
import logging.AppLogger;
import queue.QueueManager;

public final class ActionClickListener implements android.view.View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 6 have their own cases and every other value goes to the
     * default branch.
     */
    public final int type;
    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(android.view.View v) {
        switch (type) {
            case 0:
                Object target = this.target;
                FileManagerDialog dialog = (FileManagerDialog) target;
                // The dialog's configuration decides the picker: kind chooses the intent action
                // and mimeType narrows the files offered.
                ui.items.MediaItem2 selected = dialog.viewModel.config;
                Intent intent;
                // Kind 2 keeps this default while kinds 0 and 1 overwrite it, so each kind
                // launches with its own code: 1 for create, 2 for open, 3 for a tree.
                int requestCode = 1;
                int kind = selected.kind;
                String mimeType = selected.mimeType;
                switch (kind) {
                    // Kind 1 asks for a directory; a MediaItem2 made from a quality and a URL
                    // always has kind 1.
                    case 1:
                        intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                        requestCode = 3;
                        break;
                    case 0:
                        intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                        intent.addCategory("android.intent.category.OPENABLE");
                        intent.setType(mimeType == null ? "*/*" : mimeType);
                        requestCode = 2;
                        break;
                    case 2:
                        // A name that fails validation stops here before any picker launches; a
                        // valid name becomes the suggested document title.
                        if (!dialog.validateFileName()) {
                            return;
                        }
                        intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                        intent.addCategory("android.intent.category.OPENABLE");
                        intent.setType(mimeType == null ? "application/octet-stream" : mimeType);
                        intent.putExtra("android.intent.extra.TITLE", dialog.binding.fileName.getText().toString());
                        break;
                    default:
                        // Any other kind launches nothing.
                        return;
                }
                // read, write and persistable URI permission grants
                intent.setFlags(67);
                try {
                    dialog.startActivityForResult(intent, requestCode);
                } catch (ActivityNotFoundException e) {
                    // When no app can handle the intent, a short Snackbar (-1 is the short length)
                    // reports it instead of the exception escaping.
                    Snackbar.make(dialog.binding.coordinatorLayout, R.string.system_file_manager_not_found, -1).k();
                }
                break;
            case 1:
                // Forwards the click so the secondary action's own listener does the work.
                Object target1 = this.target;
                ((app.ui.ReviewCodes.ContentHandler) target1).binding.secondaryAction.performClick();
                break;
            case 2:
                // Forwards the click to the settings fragment's action button.
                Object target2 = this.target;
                ((browse.SettingsFragment) target2).binding.actionButton.performClick();
                break;
            case 3:
                Object target3 = this.target;
                LoginActivity loginActivity = (LoginActivity) target3;
                Intent loginIntent = new Intent(loginActivity, BaseActivity.class);
                loginActivity.startActivity(loginIntent);
                // Finishing removes the login screen, so back does not return to it after moving
                // on to BaseActivity.
                loginActivity.finish();
                break;
            case 4:
                Object target4 = this.target;
                QueueListAdapter adapter = (QueueListAdapter) target4;
                // The row's MediaQueueItem is stored as a view tag under queue_tag_item; here its
                // id is only logged.
                if (v.getTag(R.string.queue_tag_item) != null) {
                    MediaQueueItem mediaQueueItem = (MediaQueueItem) v.getTag(R.string.queue_tag_item);
                    int itemId = mediaQueueItem.getItemId();
                    String logItemId = String.valueOf(itemId);
                    AppLogger.logger.debug(logItemId);
                }
                // Nothing happens without a registered listener; the listener is assumed to be a
                // CallbackDispatcher whose target is the QueueListFragment hosting the list.
                QueueListAdapter.OnItemViewClickListener listener = adapter.itemViewClickListener;
                if (listener != null) {
                    CallbackDispatcher dispatcher = (CallbackDispatcher) listener;
                    QueueListFragment host = (QueueListFragment) dispatcher.target;
                    int viewId = v.getId();
                    if (viewId == R.id.container) {
                        AppLogger logger = AppLogger.logger;
                        logger.debug("onItemViewClicked() container %s", v.getTag(R.string.queue_tag_item));
                        // Every container action needs a remote client; without one the tap is
                        // ignored.
                        RemoteMediaClient remoteMediaClient = host.getRemoteMediaClient();
                        if (remoteMediaClient != null) {
                            MediaQueueItem mediaQueueItem = (MediaQueueItem) v.getTag(R.string.queue_tag_item);
                            QueueManager queueManager = host.queueProvider;
                            // When the queue manager is detached, the whole local queue is loaded
                            // again with playback starting at the tapped item's index; an empty
                            // queue sends null items.
                            if (queueManager.detached) {
                                logger.debug("Is detached: itemId = %s", mediaQueueItem.getItemId());
                                int index = host.queueProvider.indexOf(mediaQueueItem.getItemId());
                                CopyOnWriteArrayList queueItems = host.queueProvider.queueItems;
                                MediaQueueItem[] items;
                                if (queueItems != null && !queueItems.isEmpty()) {
                                    items = new MediaQueueItem[queueItems.size()];
                                    for (int i = 0; i < queueItems.size(); i++) {
                                        MediaQueueItem item = (MediaQueueItem) queueItems.get(i);
                                        // reload the queue as new items without their old ids
                                        items[i] = new MediaQueueItem.Builder(item).clearItemId().build();
                                    }
                                } else {
                                    items = null;
                                }
                                remoteMediaClient.queueLoad(items, index, 0, null);
                            } else if (queueManager.getCurrentItemId() == mediaQueueItem.getItemId()) {
                                if (CastContext.getSharedInstance(host.getContext().getApplicationContext())
                                        .getSessionManager().getCurrentCastSession() != null) {
                                    host.startActivity(new Intent(host.getActivity(), ExpandedControlsActivity.class));
                                }
                            } else {
                                remoteMediaClient.queueJumpToItem(mediaQueueItem.getItemId(), null);
                            }
                        }
                    } else if (viewId == R.id.play_pause) {
                        // Toggles playback on the fragment's remote client; the row's tag is only
                        // logged.
                        AppLogger.logger.debug("onItemViewClicked() play-pause %s", v.getTag(R.string.queue_tag_item));
                        RemoteMediaClient remoteMediaClient = host.getRemoteMediaClient();
                        if (remoteMediaClient != null) {
                            remoteMediaClient.togglePlayback();
                        }
                    } else if (viewId == R.id.play_upcoming) {
                        QueueManager queueManager = host.queueProvider;
                        MediaQueueItem mediaQueueItem = (MediaQueueItem) v.getTag(R.string.queue_tag_item);
                        // Takes its client from the queue manager rather than the fragment, then
                        // jumps straight to the tagged item.
                        RemoteMediaClient remoteMediaClient = queueManager.getRemoteMediaClient();
                        if (remoteMediaClient != null) {
                            remoteMediaClient.queueJumpToItem(mediaQueueItem.getItemId(), null);
                        }
                    } else if (viewId == R.id.stop_upcoming) {
                        QueueManager queueManager = host.queueProvider;
                        MediaQueueItem mediaQueueItem = (MediaQueueItem) v.getTag(R.string.queue_tag_item);
                        RemoteMediaClient remoteMediaClient = queueManager.getRemoteMediaClient();
                        if (remoteMediaClient != null) {
                            // Removes the tapped item and everything after it: with 5 queued items
                            // and the tap at index 2, count is 3 and the ids at positions 2, 3 and
                            // 4 go in one request.
                            int index = queueManager.indexOf(mediaQueueItem.getItemId());
                            int count = queueManager.getCount() - index;
                            int[] itemIds = new int[count];
                            for (int i = 0; i < itemIds.length; i++) {
                                itemIds[i] = ((MediaQueueItem) queueManager.queueItems.get(i + index)).getItemId();
                            }
                            remoteMediaClient.queueRemoveItems(itemIds, null);
                        }
                    }
                }
                break;
            case 5:
                Object target5 = this.target;
                com.pelvozo.apkmasr.ui.seriedetails.EpisodeDetailsActivity episodeDetailsActivity = (com.pelvozo.apkmasr.ui.seriedetails.EpisodeDetailsActivity) target5;
                episodeDetailsActivity.onBackPressed();
                break;
            case 6:
                Object target6 = this.target;
                com.pelvozo.apkmasr.ui.users.UserProfiles userProfiles = (com.pelvozo.apkmasr.ui.users.UserProfiles) target6;
                // More than 4 existing profiles blocks another one: with 4 the request goes
                // through, with 5 the toast is shown.
                if (userProfiles.profilesAdapter.getItemCount() > 4) {
                    android.widget.Toast.makeText(userProfiles,"You cannot Create More than 5 profiles ",android.widget.Toast.LENGTH_SHORT).show();
                } else {
                    userProfiles.viewModel.addProfileRequest.d(true);
                }
                break;
            default:
                Object target7 = this.target;
                // Every type outside 0 to 6 lands here and is passed, with the clicked view, to
                // OtpLoginFragment's static handler.
                com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment.m((com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment) target7, v);
                break;
        }
    }
}
