package controller;

/**
 * Handles the track choices (audio, text, video) for the player screen's ads manager.
 * The screen holds it only to hand it on; none of its callers reads a member of it.
 */
public final class TrackSelectionHandler {
}
