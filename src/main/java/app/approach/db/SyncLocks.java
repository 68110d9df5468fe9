/*
 * Holds one shared object that classes in this package synchronize on, such as MapCacheDbHelper
 * during table creation.
 */
package app.approach.db;

public class SyncLocks {

  public static final Object lock = new Object();
}
