package videosources;

import java.util.List;

import api.ApiService;
import media.MediaItem2;
import paging.PageSource;
import settings.AdSettings;

/**
 * A data source of the catalogue's paged lists: the media of one type, page by page from the API
 * server with the settings' API key. The page after one that holds items is the next key; an
 * empty page ends the list.
 */
public class MediaSource implements PageSource<MediaItem2> {

    public final ApiService apiService;
    public final AdSettings settingsManager;
    public final String type;

    public MediaSource(ApiService apiService, AdSettings settingsManager, String type) {
        this.apiService = apiService;
        this.settingsManager = settingsManager;
        this.type = type;
    }

    @Override
    public Page<MediaItem2> loadPage(int key) {
        List<MediaItem2> items = apiService.getMediaPage(type, settingsManager.getSettings().getApiKey(), key).blockingFirst().getItems();
        return new Page<>(items, items.isEmpty() ? null : key + 1);
    }
}
