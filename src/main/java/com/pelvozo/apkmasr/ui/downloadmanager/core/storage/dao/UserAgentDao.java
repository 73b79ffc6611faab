package com.pelvozo.apkmasr.ui.downloadmanager.core.storage.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import app.useragent.UserAgent;

/**
 * The user agents that the user added in the add-download dialog. The calls block: the dialog's
 * view model runs them from actions on a background scheduler.
 */
@Dao
public interface UserAgentDao {

    @Insert
    void add(UserAgent userAgent);

    @Delete
    void delete(UserAgent userAgent);

    @Query("SELECT * FROM UserAgent ORDER BY id")
    List<UserAgent> getAll();
}
