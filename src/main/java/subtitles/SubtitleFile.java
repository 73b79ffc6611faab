package subtitles;

/**
 * One result of a subtitle search by IMDb id: the file's name, language and flag, where it
 * downloads from, and its format, encoding and whether it is active ("1"). The player keeps only
 * active srt files in the chosen language.
 */
public final class SubtitleFile {

    private String fileName;
    private String flagUrl;
    private String language;
    private String downloadUrl;
    private String format;
    private String active;
    private String encoding;

    public SubtitleFile(String fileName, String flagUrl, String language, String downloadUrl) {
        this.fileName = fileName;
        this.flagUrl = flagUrl;
        this.language = language;
        this.downloadUrl = downloadUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public String getLanguage() {
        return language;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFormat() {
        return format;
    }

    public String getActive() {
        return active;
    }

    public String getEncoding() {
        return encoding;
    }

    /** The language, as the subtitle pickers show it (the same field as getLanguage). */
    public String getName() {
        return language;
    }

    /** The language (the same field as getLanguage). */
    public String getLang() {
        return language;
    }

    /** Where the zipped file downloads from (the same field as getDownloadUrl). */
    public String getZipLink() {
        return downloadUrl;
    }

    /** The format: srt, vtt or ssa (the same field as getFormat); a file without one, its name's ending. */
    public String getType() {
        return format != null ? format : fileName.substring(fileName.lastIndexOf('.') + 1);
    }
}
