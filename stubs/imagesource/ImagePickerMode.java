package imagesource;

/**
 * Stand-in for the image picker library's ImageProvider under the name the profile avatar picker
 * reads: where a picked image comes from.
 */
public enum ImagePickerMode {
    GALLERY,
    CAMERA,
    BOTH
}
