package repository;

/**
 * The configuration helper of the player screen.
 * The screen holds it only to hand it on; none of its callers reads a member of it.
 */
public final class AppConfig {
}
