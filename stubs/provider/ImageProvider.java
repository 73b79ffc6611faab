package provider;

/**
 * Stand-in for the image picker library's ImageProvider: where a picked image comes from.
 */
public enum ImageProvider {
    GALLERY,
    CAMERA,
    BOTH
}
