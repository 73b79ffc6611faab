/*
 * Parcelable holder for a quality, a URL and the settings the file manager dialog reads, such as
 * kind and mimeType, so it can be passed between Android components.
 */
package ui.items;

public final class MediaItem2 implements android.os.Parcelable {

    public final java.lang.String quality;
    public final java.lang.String url;
    public java.util.ArrayList paths;
    public final int kind;
    public java.lang.String name;
    public boolean selected;
    public java.lang.String mimeType;

    /**
     * Fields are read in exactly the order writeToParcel writes them; adding or reordering a field
     * means changing both, or every later value is read from the wrong position.
     */
    public MediaItem2(android.os.Parcel in) {
        this.quality = in.readString();
        this.url = in.readString();
        this.paths = new java.util.ArrayList();
        in.readStringList(this.paths);
        this.kind = in.readInt();
        this.name = in.readString();
        // selected travels as one byte, 1 for true and 0 for false.
        int selectedInt = in.readByte();
        this.selected = selectedInt != 0;
        this.mimeType = in.readString();
    }

    /**
     * Leaves paths, name and mimeType null and fixes kind at 1.
     */
    public MediaItem2(java.lang.String quality, java.lang.String url) {
        this.quality = quality;
        this.url = url;
        this.kind = 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(this.quality);
        dest.writeString(this.url);
        dest.writeStringList(this.paths);
        dest.writeInt(this.kind);
        dest.writeString(this.name);
        byte selectedByte = this.selected ? (byte) 1 : 0;
        dest.writeByte(selectedByte);
        dest.writeString(this.mimeType);
    }

    /**
     * Android builds MediaItem2 instances from a Parcel through this field; newArray returns a
     * typed MediaItem2 array.
     */
    public static final android.os.Parcelable.Creator<MediaItem2> CREATOR = new android.os.Parcelable.Creator() {
        @Override
        public java.lang.Object createFromParcel(android.os.Parcel source) {
            return new MediaItem2(source);
        }

        @Override
        public java.lang.Object[] newArray(int size) {
            return new MediaItem2[size];
        }
    };
}
