package filesystem;

/**
 * What the download manager accepts as a file name: the characters that a file system refuses
 * (path separators, the reserved punctuation and control characters) become underscores.
 */
public class DefaultFileResolver {

    /** The name with each refused character replaced by an underscore; a valid name comes back unchanged. */
    public String sanitizeName(String name) {
        return name.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_");
    }
}
