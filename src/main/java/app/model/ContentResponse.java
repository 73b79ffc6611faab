/*
 * Holds one JSON answer of the content API as decoded by Gson. Each named key becomes a list
 * field, which stays null when the key is absent. Callers read the lists through getters that
 * return the stored list itself. Different screens ask for the same data by different names, so
 * several getters alias one field. A change made to a list through one getter is therefore seen
 * through every other getter of that field.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import media.MediaItem2;

import genres.GenreItem;

import seasons.SeasonItem;

import episodes.MovieItem;

import streams.StreamGroup;

import streams.StreamLink;

import app.credits.CastMember;

import upcoming.ChannelItem;

import comments.Comment;

import subtitles.SubtitleTrack;

import plans.PaymentInfo;

import java.util.List;

public final class ContentResponse {

    /**
     * The generic "data" key is read only through getMediaItems.
     */
    @SerializedName("data")
    @Expose
    private List<MediaItem2> data = null;
    /**
     * The "all" key is read through getMovies.
     */
    @SerializedName("all")
    @Expose
    private List<MediaItem2> all = null;

    @SerializedName("latest")
    @Expose
    private List<MediaItem2> latest = null;

    /**
     * Unlike most rows, which hold MediaItem2, this key is decoded as SeasonItem entries, so its
     * JSON objects are read against SeasonItem's fields.
     */
    @SerializedName("featured")
    @Expose
    private List<SeasonItem> featured = null;

    /**
     * Read through getStreamingItems.
     */
    @SerializedName("featured_streaming")
    @Expose
    private List<MediaItem2> featuredStreaming = null;
    @SerializedName("drama")
    @Expose
    private List<MediaItem2> drama = null;

    @SerializedName("recommended")
    @Expose
    private List<MediaItem2> recommended = null;
    @SerializedName("choosed")
    @Expose
    private List<MediaItem2> choosed = null;
    /**
     * Episode rows hold MovieItem entries. This one is also returned by getCastPlaybackItems.
     */
    @SerializedName("latest_episodes_animes")
    @Expose
    private List<MovieItem> latestEpisodesAnimes = null;
    @SerializedName("latest_episodes")
    @Expose
    private List<MovieItem> latestEpisodes = null;

    @SerializedName("top10")
    @Expose
    private List<MediaItem2> top10 = null;

    @SerializedName("previews")
    @Expose
    private List<MediaItem2> previews = null;

    /**
     * Also returned by getCastMembers.
     */
    @SerializedName("popular_casters")
    @Expose
    private List<CastMember> popularCasters = null;
    @SerializedName("upcoming")
    @Expose
    private List<ChannelItem> upcoming = null;

    @SerializedName("pinned")
    @Expose
    private List<MediaItem2> pinned = null;

    /**
     * Returned by both getSuggested and getSuggestions.
     */
    @SerializedName("suggested")
    @Expose
    private List<MediaItem2> suggested = null;

    @SerializedName("random")
    @Expose
    private List<MediaItem2> random = null;

    @SerializedName("trending")
    @Expose
    private List<MediaItem2> trending = null;

    /**
     * Returned by both getRelateds and getRelated.
     */
    @SerializedName("relateds")
    @Expose
    private List<MediaItem2> relateds = null;

    @SerializedName("comments")
    @Expose
    private List<Comment> comments = null;

    @SerializedName("popularSeries")
    @Expose
    private List<MediaItem2> popularSeries = null;
    /**
     * Also returned by getChannels.
     */
    @SerializedName("livetv")
    @Expose
    private List<MediaItem2> livetv = null;
    /**
     * The "categories" key is decoded as SubtitleTrack entries.
     */
    @SerializedName("categories")
    @Expose
    private List<SubtitleTrack> categories = null;
    @SerializedName("watched")
    @Expose
    private List<MediaItem2> watched = null;

    @SerializedName("recents")
    @Expose
    private List<MediaItem2> recents = null;
    @SerializedName("anime")
    @Expose
    private List<MediaItem2> anime = null;

    /**
     * Holds StreamGroup entries and backs five getters: getEpisodes, getStreamGroups, getGroups,
     * getItems and getStreams.
     */
    @SerializedName("episodes")
    @Expose
    private List<StreamGroup> episodes = null;

    @SerializedName("thisweek")
    @Expose
    private List<MediaItem2> thisweek = null;

    @SerializedName("plans")
    @Expose
    private List<PaymentInfo> plans = null;

    @SerializedName("popular")
    @Expose
    private List<MediaItem2> popular = null;
    /**
     * This field has no initialiser, unlike the others. As an object field it is still null until
     * Gson sets it, so an absent key looks the same as for the other fields.
     */
    @SerializedName("networks")
    @Expose
    private List<GenreItem> networks;

    @SerializedName("videos")
    @Expose
    private List<StreamLink> videos = null;

    /**
     * Each getter hands back the field itself, not a copy. It returns null when the key was absent
     * or null in the JSON, so callers check before iterating.
     */
    public List<MediaItem2> getAnime() {
        return anime;
    }

    public List<MediaItem2> getChoosed() {
        return choosed;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public List<StreamGroup> getEpisodes() {
        return episodes;
    }

    public List<SeasonItem> getFeatured() {
        return featured;
    }

    public List<MediaItem2> getLatest() {
        return latest;
    }

    public List<MovieItem> getLatestEpisodes() {
        return latestEpisodes;
    }

    public List<MovieItem> getLatestEpisodesAnimes() {
        return latestEpisodesAnimes;
    }

    public List<MediaItem2> getRecents() {
        return recents;
    }

    public List<GenreItem> getNetworks() {
        return networks;
    }

    public List<MediaItem2> getPinned() {
        return pinned;
    }

    public List<PaymentInfo> getPlans() {
        return plans;
    }

    public List<MediaItem2> getPopularSeries() {
        return popularSeries;
    }

    public List<CastMember> getPopularCasters() {
        return popularCasters;
    }

    public List<MediaItem2> getPopular() {
        return popular;
    }

    public List<MediaItem2> getRecommended() {
        return recommended;
    }

    public List<MediaItem2> getRelateds() {
        return relateds;
    }

    public List<MediaItem2> getLivetv() {
        return livetv;
    }

    public List<MediaItem2> getSuggested() {
        return suggested;
    }

    public List<MediaItem2> getThisweek() {
        return thisweek;
    }

    public List<MediaItem2> getTop10() {
        return top10;
    }

    public List<MediaItem2> getTrending() {
        return trending;
    }

    public List<ChannelItem> getUpcoming() {
        return upcoming;
    }

    /** The episodes list under the other names that the detail screens call it by. */
    public List<StreamGroup> getStreamGroups() {
        return episodes;
    }

    public List<StreamGroup> getGroups() {
        return episodes;
    }

    public List<StreamGroup> getItems() {
        return episodes;
    }

    public List<StreamGroup> getStreams() {
        return episodes;
    }

    public List<MediaItem2> getMediaItems() {
        return data;
    }

    public List<MediaItem2> getRelated() {
        return relateds;
    }

    public List<CastMember> getCastMembers() {
        return popularCasters;
    }

    public List<MediaItem2> getChannels() {
        return livetv;
    }

    /** The genres of the home page's genre row. */
    @SerializedName("genres")
    @Expose
    private List<GenreItem> genres = null;

    public List<GenreItem> getGenres() {
        return genres;
    }

    /** The home page's movies row: the titles of every type under "all". */
    public List<MediaItem2> getMovies() {
        return all;
    }

    /** The home page's row of the latest anime episodes. */
    public List<MovieItem> getCastPlaybackItems() {
        return latestEpisodesAnimes;
    }

    /** The viewer's list of the home answer ("favorites"); null when the key is absent. */
    @SerializedName("favorites")
    @Expose
    private List<MediaItem2> favorites = null;
    /** Titles like the one shown ("similar"); null when the key is absent. */
    @SerializedName("similar")
    @Expose
    private List<MediaItem2> similar = null;

    /**
     * The getter is spelled getFavourites while the key and field are "favorites", so a search for
     * one spelling misses the other.
     */
    public List<MediaItem2> getFavourites() {
        return favorites;
    }

    public List<MediaItem2> getSimilar() {
        return similar;
    }

    /** The suggested titles under the name the home rows read them by. */
    public List<MediaItem2> getSuggestions() {
        return suggested;
    }

    /** The home's featured live channels ("featured_streaming"), for the home's live TV row. */
    public List<MediaItem2> getStreamingItems() {
        return featuredStreaming;
    }
}
