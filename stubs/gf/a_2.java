package gf;

/** Stand-in for an image picker library's image source under its obfuscated name: the gallery or the camera. */
public enum a_2 {
    GALLERY,
    CAMERA
}
