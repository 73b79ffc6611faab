package app.crypto;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Open-addressing hash table mapping keys to <code>int</code> values.
 *
 * <p>Slots of removed keys hold {@link #REMOVED}. The table length is a power
 * of two whose logarithm is kept in {@link #sizeLog}; collisions are resolved
 * by probing with an odd step derived from the key's hash.</p>
 */

public final class OpenHashTable implements Serializable {
    private static final long serialVersionUID = -1542220580748809402L;

    /** A special object used to represent removed entries in the key table. */
    public static final Object REMOVED = new Object();

    /** The base-two logarithm of the table length. */
    public int sizeLog;
    /** The number of used entries, including entries that hold {@link #REMOVED}. */
    public transient int used;
    /** The number of entries that contain an element. */
    public int size;
    /** Values in the first half, the hash of each slot's key in the second half. */
    public transient int[] hashes;
    /** The keys. */
    public transient Object[] keys;

    /**
     * Picks the smallest power of two, at least 4, that is at least expected * 4 / 3. Example: 12
     * gives 16 slots, 13 gives 32. Arrays are allocated on first insertion.
     */
    public OpenHashTable(int expected) {
		if ( expected < 0 ) {
		    Failures.illegalCapacity();
		    throw null;
		}
		int needed = expected * 4 / 3;
		int log;
		for( log = 2; 1 << log < needed; log++ ) {}
		sizeLog = log;
    }

    /**
     * The table is rebuilt at the saved sizeLog by reinserting each key with its value. size is
     * zeroed first because insert counts each entry again. used ends equal to size, since no
     * REMOVED slots survive.
     */
    private void readObject(final ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		int n = size;
		if ( n != 0 ) {
		    size = 0;
		    keys = new Object[ 1 << sizeLog ];
		    hashes = new int[ 2 << sizeLog ];
		    int pos;
		    Object k;
		    while( n-- != 0 ) {
			    k = s.readObject();
			    pos = insert( k.hashCode(), k );
			    hashes[ pos ] = s.readInt();
		    }
		}
    }

    /**
     * Writes each live key followed by its value, stopping after size keys.
     */
    private void writeObject(final ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		for( int i = 0, j = size; j != 0; i++ ) {
		    Object k = keys[ i ];
		    if ( k == null || k == REMOVED ) continue;
		    j--;
		    s.writeObject( k );
		    s.writeInt( hashes[ i ] );
		}
    }


    /** Finds the index of an object.
     *
     * @param o the key.
     * @return the index of the key, or -1 if the key wasn't in the table.
     */
    public final int indexOf(final Object o) {
		if ( keys == null ) return -1;
		final int h = o.hashCode();
		// The top sizeLog bits of the scrambled hash pick the home slot.
		final int m = -1640531527 * h;
		Object k;
		int pos;
		pos = m >>> ( 32 - sizeLog );
		// Check the home slot first
		k = keys[ pos ];
		if ( k == null ) return -1;
		final int max = 1 << sizeLog;
		if ( k == o || hashes[ max + pos ] == h && k.equals( o ) ) return pos;
		// Collision resolution: probe with an odd step taken from the hash
		int offset = 32 - 2 * sizeLog;
		// The step takes the next sizeLog bits below those, or the low bits when 2*sizeLog exceeds
		// 32. Forcing it odd makes it coprime to the power-of-two length, so probing can reach
		// every slot. Example: sizeLog 4 gives pos = m>>>28 and inc = (m>>>24 & 15) | 1.
		int inc = offset >= 0 ? (m >>> offset & max-1) | 1 : m & ((max-1) >>> -offset) | 1;
		// REMOVED slots never match and do not stop the probe; a null slot ends it. findOrInsert
		// keeps used at most three quarters of the length, so one always exists.
		for( ;; ) {
		    pos = pos + inc & max-1;
		    k = keys[ pos ];
		    if ( k == null ) return -1;
		    if ( k == o || hashes[ max + pos ] == h && k.equals( o ) ) return pos;
		}
    }

	
	/** Inserts a given hash and key into this table.
     *
     * @param h the hash of key <code>k</code>.
     * @param k the key to insert.
     * @return the associated position.
     */
    public final int insert(final int h, final Object k) {
		final int m = -1640531527 * h;
		int pos = m >>> ( 32 - sizeLog );
		final int max = 1 << sizeLog;
		if ( keys[ pos ] != null ) {
		    // Collision resolution: probe with an odd step taken from the hash
		    int offset = 32 - 2 * sizeLog;
		    int inc = offset >= 0 ? (m >>> offset & max-1) | 1 : m & ((max-1) >>> -offset) | 1;
		    do pos = pos + inc & max-1;
		    while( keys[ pos ] != null );
		}
	
		keys[ pos ] = k;
		hashes[ max + pos ] = h;
	
		used++;
		size++;
	
		return pos;
    }

	
    /** Clears the value stored for a key, adding the key if it is absent.
     *
     * @param k a key; <code>null</code> stands for a shared placeholder key.
     * @return the key instance stored in the table, or <code>null</code> for the null key.
     */

    public final Object remove(final Object k) {
		Object key = k;
		int null_key = 0;
		if ( key == null ) {
		    null_key = 1;
		    key = Sentinels.NULL_KEY;
		}

	    final int i = findOrInsert( key );
	    hashes[ i ] = 0;
	    return ( null_key != 0 ) ? null : keys[ i ];
    }	


   /** Returns (and possibly creates) the index of a given key.
     *
     * @param o a key.
     * @return the index of the key.
     */
    public final int findOrInsert(final Object o) {
		final int h = o.hashCode();
		int pos;
		// Holds the first REMOVED slot on the probe path, used only if the key is not found
		// further along.
		int removed = -1;
		search: {
		    if ( keys != null ) {
			    final int m = -1640531527 * h;
			    pos = m >>> ( 32 - sizeLog );
			    // Check the home slot first
			    Object k = keys[ pos ];
			    if ( k == null ) break search;
			    final int max = 1 << sizeLog;
			    if ( k == o || hashes[ max + pos ] == h && k.equals( o ) ) return pos;
			    if ( k == REMOVED ) removed = pos;
			    // Collision resolution: probe with an odd step taken from the hash
			    int offset = 32 - 2 * sizeLog;
			    int inc = offset >= 0 ? (m >>> offset & max-1) | 1 : m & ((max-1) >>> -offset) | 1;
			    for( ;; ) {
				    pos = pos + inc & max-1;
				    k = keys[ pos ];
				    if ( k == null ) break search;
				    if ( k == o || hashes[ max + pos ] == h && k.equals( o ) ) return pos;
				    if ( k == REMOVED && removed < 0 ) removed = pos;
			    }
		    }
		    pos = -1;
		}
		// Reusing a REMOVED slot leaves used unchanged and needs no capacity check; taking a null
		// slot raises used.
		if ( removed < 0 ) {
		    final Object[] oldKeys = keys;
		    // Rebuild once used reaches three quarters of the length, for example 12 of 16 slots.
		    if ( oldKeys == null || used * 4 >= ( 1 << sizeLog ) * 3 ) {
			    if ( oldKeys == null ) {
				    // If the table has never been used, we allocate it.
				    keys = new Object[ 1 << sizeLog ];
				    hashes = new int[ 2 << sizeLog ];
			    }
			    else {
				    // Grow when at least half of the used entries hold keys, otherwise rebuild at the same size to drop removed entries.
				    int n = size;
				    if ( n * 2 >= used ) sizeLog++;
				    final int[] oldHash = hashes;
				    final int oldOffset = oldKeys.length;
				    keys = new Object[ 1 << sizeLog ];
				    hashes = new int[ 2 << sizeLog ];
				    size = used = 0;
				    for( int i = 0; n != 0; i++ ) {
					    Object k = oldKeys[ i ];
					    if ( k == null || k == REMOVED ) continue;
					    // Old hashes sit after the old length and old values at the same index, so
					    // each value survives the rebuild.
					    final int newPos = insert( oldHash[ oldOffset + i ], k );
					    hashes[ newPos ] = oldHash[ i ];
					    n--;
				    }
			    }
			    // pos is stale after a rebuild, or -1 before allocation, so the key is placed by a
			    // fresh probe.
			    return insert( h, o );
		    }
		    // Here pos is the null slot that ended the search.
		    used++;
		    removed = pos;
		}
		keys[ removed ] = o;
		hashes[ ( 1 << sizeLog ) + removed ] = h;
		size++;
		return removed;
    }
    
}
