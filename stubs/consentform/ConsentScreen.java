package consentform;

/**
 * Stand-in for Appodeal's consent form screen, under the name the app's shrunk click dispatcher
 * (app.ui.callbacks.ClickHandler kind 12) casts to. Appodeal initialises at once with no consent
 * form, so this screen is never shown.
 */
public class ConsentScreen {
}
