/*
 * Carries the settings for adding a download across Android component boundaries as a Parcelable:
 * source URL, target file name and folder, media metadata, user agent, three optional flags and an
 * optional piece count. writeToParcel and the Parcel constructor must write and read the fields in
 * exactly the same order. The nullable Boolean and Integer fields are encoded as sentinel values
 * so that null survives the round trip. CREATOR is what the framework calls to rebuild an instance
 * from a Parcel.
 */
package app.ui.callbacks;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class AddInitParams implements Parcelable {

    /**
     * Required by the Parcelable contract; the framework uses it to rebuild single instances and
     * arrays when unparcelling.
     */
    public static final Creator<AddInitParams> CREATOR = new Creator<AddInitParams>() {
        @Override
        public final AddInitParams createFromParcel(Parcel parcel2) {
            return new AddInitParams(parcel2);
        }

        @Override
        public final AddInitParams[] newArray(int size) {
            return new AddInitParams[size];
        }
    };
    public String mediaId;
    public String mediabackdrop;
    public String mediaSubtitle;
    public String url;
    public String fileName;
    public String title;
    public String mediaName;
    public String description;
    public String userAgent;
    public Uri dirPath;
    public Boolean unmeteredConnectionsOnly;
    public Boolean retry;
    public Boolean replaceFile;
    public Integer numPieces;

    public AddInitParams() {
    }

    /**
     * Reads in the same order writeToParcel writes: the directory Uri first, then the nine
     * strings, then three flag bytes and the piece count. Reordering either side alone would shift
     * every later field.
     */
    public AddInitParams(Parcel in) {
        dirPath = in.readParcelable(Uri.class.getClassLoader());
        url = in.readString();
        fileName = in.readString();
        mediaId = in.readString();
        mediaName = in.readString();
        mediabackdrop = in.readString();
        mediaSubtitle = in.readString();
        description = in.readString();
        userAgent = in.readString();
        title = in.readString();
        // Flag bytes are tri-state: -1 leaves the field null, 0 gives false and any positive value
        // gives true.
        byte flagByte = in.readByte();
        if (flagByte != -1) {
            unmeteredConnectionsOnly = flagByte > 0;
        }
        flagByte = in.readByte();
        if (flagByte != -1) {
            retry = flagByte > 0;
        }
        flagByte = in.readByte();
        if (flagByte != -1) {
            replaceFile = flagByte > 0;
        }
        // -1 means no piece count was set, so numPieces stays null; an explicit count of -1
        // therefore also reads back as null.
        int numParts = in.readInt();
        if (numParts != -1) {
            numPieces = numParts;
        }
    }

    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        return "AddInitParams{url='" + url + '\'' + ", fileName='" + fileName + '\''
               + ", mediaId='" + mediaId + '\''
               + ", mediabackdrop='" + mediabackdrop + '\''
               + ", mediaName='" + mediaName + '\''
               + ", description='" + description + '\''
               + ", userAgent='" + userAgent + '\''
               + ", dirPath=" + dirPath
               + ", unmeteredConnectionsOnly=" + unmeteredConnectionsOnly
               + ", retry=" + retry + ", replaceFile=" + replaceFile
               + ", numPieces=" + numPieces + '}';
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(dirPath, flags);
        parcel.writeString(url);
        parcel.writeString(fileName);
        parcel.writeString(mediaId);
        parcel.writeString(mediaName);
        parcel.writeString(mediabackdrop);
        parcel.writeString(mediaSubtitle);
        parcel.writeString(description);
        parcel.writeString(userAgent);
        parcel.writeString(title);
        // Example: null is written as -1, TRUE as 1 and FALSE as 0, matching the decoding in the
        // constructor.
        if (unmeteredConnectionsOnly == null) {
            parcel.writeByte((byte) -1);
        } else {
            parcel.writeByte((byte) (unmeteredConnectionsOnly ? 1 : 0));
        }
        if (retry == null) {
            parcel.writeByte((byte) -1);
        } else {
            parcel.writeByte((byte) (retry ? 1 : 0));
        }
        if (replaceFile == null) {
            parcel.writeByte((byte) -1);
        } else {
            parcel.writeByte((byte) (replaceFile ? 1 : 0));
        }
        if (numPieces == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(numPieces);
        }
    }
}
