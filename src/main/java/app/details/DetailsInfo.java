package app.details;

import androidx.databinding.BaseObservable;

/**
 * What the download manager's details dialog shows of one download and binds: the state of its
 * SHA-256 check. Bound views follow the state through notifyPropertyChanged (field id 21).
 */
public class DetailsInfo extends BaseObservable {

    /** Where the SHA-256 of the download's file stands. */
    public enum HashState {
        UNKNOWN,
        CALCULATION,
        CALCULATED
    }

    public HashState sha256State = HashState.UNKNOWN;

    /** The other checksum of the download's file, once calculated (field id 11). */
    public String value;

    /** Where the calculation of {@link #value} stands (field id 12). */
    public HashState state = HashState.UNKNOWN;
}
