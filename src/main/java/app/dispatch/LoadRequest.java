package app.dispatch;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The changes asked of a download's parameters, sent to the DownloadService under "params": for
 * now the folder that the finished file moves to (the "move after download" setting). A null field
 * leaves that parameter as it is.
 */
public class LoadRequest implements Parcelable {
    public Uri dirPath;

    public LoadRequest() {
    }

    protected LoadRequest(Parcel in) {
        dirPath = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(dirPath, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoadRequest> CREATOR = new Creator<LoadRequest>() {
        @Override
        public LoadRequest createFromParcel(Parcel in) {
            return new LoadRequest(in);
        }

        @Override
        public LoadRequest[] newArray(int size) {
            return new LoadRequest[size];
        }
    };
}
