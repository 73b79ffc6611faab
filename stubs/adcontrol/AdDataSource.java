package adcontrol;

/**
 * Stand-in for the ad SDK's data source that the graph hands out (UsersProvider): the app only
 * creates it, so it holds nothing.
 */
public final class AdDataSource {
}
