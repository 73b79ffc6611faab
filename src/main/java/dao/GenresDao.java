package dao;

import androidx.room.Dao;

/**
 * The database's DAO for the genres, as the providers hand it on. No caller of the first commit
 * reads or writes through it yet, so it holds no table and no query.
 */
@Dao
public abstract class GenresDao {
}
