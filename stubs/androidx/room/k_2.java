package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stands in for Room's auto-closer under its obfuscated name: n its lock, g whether the database
 * is in use, h the open database, i the callback (d) told when it closes.
 */
public class k_2 {

    public interface c_2 {
        void d();
    }

    public final Object n = new Object();
    public boolean g;
    public SupportSQLiteDatabase h;
    public c_2 i;
}
