package playback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * What the player is asked to play: the media and episode it belongs to, the stream link with its
 * referer, user agent and DRM flag, the subtitle to show and the skip-intro marks. Launchers put it
 * in the intent extra "easyplex_media_key"; the player builds {@link #mediaSource} from it. The
 * source is not parcelled: it is rebuilt on the other side.
 */
public final class PlaybackRequest implements Parcelable {

    public String mediaId;
    public String subtitleLabel;
    public String mediaName;
    public String mediaType;
    public String title;
    public String mediaLink;
    public String mediaCover;
    public String subtitleUrl;
    public Integer episodeNumber;
    public String seasonId;
    public String episodeId;
    public String episodeImage;
    public String episodeName;
    public String seasonNumber;
    public Integer episodePosition;
    public String episodeTmdb;
    public Integer premium;
    public int linkType;
    public String imdbId;
    public String posterPath;
    public int skipIntroFlag;
    public int skipIntroStart;
    public String externalSubtitle;
    public String serieName;
    public float voteAverage;
    public String referer;
    public String userAgent;
    public int drm;
    public MediaSource mediaSource;

    public PlaybackRequest() {
    }

    public static PlaybackRequest create(String mediaId, String subtitleLabel, String mediaName, String mediaType, String title, String mediaLink, String mediaCover, String subtitleUrl, Integer episodeNumber, String seasonId, String episodeId, String episodeImage, String episodeName, String seasonNumber, Integer episodePosition, String episodeTmdb, Integer premium, int linkType, String imdbId, String posterPath, int skipIntroFlag, int skipIntroStart, String externalSubtitle, String serieName, float voteAverage, String referer, String userAgent, int drm) {
        PlaybackRequest request = new PlaybackRequest();
        request.mediaId = mediaId;
        request.subtitleLabel = subtitleLabel;
        request.mediaName = mediaName;
        request.mediaType = mediaType;
        request.title = title;
        request.mediaLink = mediaLink;
        request.mediaCover = mediaCover;
        request.subtitleUrl = subtitleUrl;
        request.episodeNumber = episodeNumber;
        request.seasonId = seasonId;
        request.episodeId = episodeId;
        request.episodeImage = episodeImage;
        request.episodeName = episodeName;
        request.seasonNumber = seasonNumber;
        request.episodePosition = episodePosition;
        request.episodeTmdb = episodeTmdb;
        request.premium = premium;
        request.linkType = linkType;
        request.imdbId = imdbId;
        request.posterPath = posterPath;
        request.skipIntroFlag = skipIntroFlag;
        request.skipIntroStart = skipIntroStart;
        request.externalSubtitle = externalSubtitle;
        request.serieName = serieName;
        request.voteAverage = voteAverage;
        request.referer = referer;
        request.userAgent = userAgent;
        request.drm = drm;
        return request;
    }

    private PlaybackRequest(Parcel in) {
        mediaId = in.readString();
        subtitleLabel = in.readString();
        mediaName = in.readString();
        mediaType = in.readString();
        title = in.readString();
        mediaLink = in.readString();
        mediaCover = in.readString();
        subtitleUrl = in.readString();
        episodeNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        seasonId = in.readString();
        episodeId = in.readString();
        episodeImage = in.readString();
        episodeName = in.readString();
        seasonNumber = in.readString();
        episodePosition = (Integer) in.readValue(Integer.class.getClassLoader());
        episodeTmdb = in.readString();
        premium = (Integer) in.readValue(Integer.class.getClassLoader());
        linkType = in.readInt();
        imdbId = in.readString();
        posterPath = in.readString();
        skipIntroFlag = in.readInt();
        skipIntroStart = in.readInt();
        externalSubtitle = in.readString();
        serieName = in.readString();
        voteAverage = in.readFloat();
        referer = in.readString();
        userAgent = in.readString();
        drm = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mediaId);
        out.writeString(subtitleLabel);
        out.writeString(mediaName);
        out.writeString(mediaType);
        out.writeString(title);
        out.writeString(mediaLink);
        out.writeString(mediaCover);
        out.writeString(subtitleUrl);
        out.writeValue(episodeNumber);
        out.writeString(seasonId);
        out.writeString(episodeId);
        out.writeString(episodeImage);
        out.writeString(episodeName);
        out.writeString(seasonNumber);
        out.writeValue(episodePosition);
        out.writeString(episodeTmdb);
        out.writeValue(premium);
        out.writeInt(linkType);
        out.writeString(imdbId);
        out.writeString(posterPath);
        out.writeInt(skipIntroFlag);
        out.writeInt(skipIntroStart);
        out.writeString(externalSubtitle);
        out.writeString(serieName);
        out.writeFloat(voteAverage);
        out.writeString(referer);
        out.writeString(userAgent);
        out.writeInt(drm);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlaybackRequest> CREATOR = new Creator<PlaybackRequest>() {
        @Override
        public PlaybackRequest createFromParcel(Parcel in) {
            return new PlaybackRequest(in);
        }

        @Override
        public PlaybackRequest[] newArray(int size) {
            return new PlaybackRequest[size];
        }
    };

    /** The ad tag resolved for this request when it is a pre-roll ad (app.di2.AdEventHandler); not parcelled. */
    public String resolvedUrl;
}
