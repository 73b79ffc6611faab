package adcontrol;

/**
 * Stand-in for the ad service that the graph hands the splash screen (the ad controller that the
 * first commit's di2 ServiceProvider creates). Ad services are not rebuilt; nothing calls it yet.
 */
public class AdController {
}
