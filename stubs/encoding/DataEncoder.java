package encoding;

import java.io.File;

/**
 * Stand-in for Glide's Encoder: writes data to a file and tells whether it succeeded.
 */
public interface DataEncoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
