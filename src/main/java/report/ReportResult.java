package report;

/** The API's answer to a report or a comment sent about a media; the screens only check that it came. */
public final class ReportResult {
}
