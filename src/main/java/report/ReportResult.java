package report;

/** The API's answer to a report sent about a media; the screens only check that it came. */
public final class ReportResult {
}
