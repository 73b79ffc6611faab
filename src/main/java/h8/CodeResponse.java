package h8;

/**
 * A count the server answers for the home screen's check; a count of zero or less makes the
 * home screen clear its offline store and watch it again.
 */
public class CodeResponse {

    public Integer count;

    public Integer getCount() {
        return count;
    }
}
