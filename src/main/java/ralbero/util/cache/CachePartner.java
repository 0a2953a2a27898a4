/*
 * Keeps a process-wide registry of named hit counters. getCachePartner hands out one shared
 * instance per name, callers bump access and cached on it, and getReport copies the counts into a
 * Report. The static map and startTime are guarded by the class lock, and the counters by each
 * instance's own lock; resetAll takes the class lock and then each instance's lock in turn.
 * Entries are never removed from the map once created.
 */
package ralbero.util.cache;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class CachePartner implements Comparable {

  private static final Logger log = Logger.getLogger(CachePartner.class);

  /**
   * Maps each name to its CachePartner; it is read and written only inside class-synchronized
   * methods.
   */
  static private Map cps = new HashMap();

  /**
   * One start time shared by every partner. Report measures duration from it, and only resetAll
   * moves it forward.
   */
  static long startTime = System.currentTimeMillis();

  public static long getStartTime() {
    return startTime;
  }

  public synchronized static CachePartner getCachePartner(String name) {
    if (name == null)
      throw new NullPointerException();
    CachePartner result = null;
    if (cps.containsKey(name)) {
      result = (CachePartner) cps.get(name);
      if (log.isInfoEnabled())
        log.info("getCachePartner:" + name);
    }
    else {
      // The size check runs before insertion, so creation fails once 10001 partners exist, and
      // nothing is added in that case.
      if (log.isInfoEnabled())
        log.info("create new CachePartner:" + name);
      // the cache list is large. There is probably something wrong
      if (cps.size() > 10000)
        throw new RuntimeException("CachePartner's cache list size is greater than 10000.");
      result = new CachePartner(name);
      cps.put(name, result);
    }
    return result;
  }

  public synchronized static void resetAll() {
    for (Iterator itr = cps.values().iterator(); itr.hasNext(); ) {
      CachePartner cp = (CachePartner) itr.next();
      cp.reset();
    }
    startTime = System.currentTimeMillis();
  }

  public synchronized static Collection getAllCachePartnerObjects() {
    List result = new ArrayList();
    result.addAll(cps.values());
    // Sorted by name through compareTo; the list is a new copy, so partners created later do not
    // appear in it.
    Collections.sort(result);
    return result;
  }

  String name;

  long accessCount;

  long cachedCount;

  /**
   * reset zeroes both counters; name is never reassigned after construction.
   */
  private CachePartner(String name) {
    this.name = name;
    this.reset();
  }

  public synchronized void reset() {
    accessCount = 0;
    cachedCount = 0;
  }

  public synchronized void access() {
    accessCount++;
  }

  public synchronized void cached() {
    cachedCount++;
  }

  /**
   * Here we encapsulate all values to a Report instance. This is because
   * the data in the report is not changed among reading. 
   */
  public synchronized Report getReport() {
    return new Report(this);
  }

  String getCachedRate() {
    // Zero accesses would give 0/0, which is NaN in double arithmetic, so a plain 0% is returned
    // instead.
    if (accessCount == 0)
      return "0%";
    // Uses the default-locale format, which shows at most three fraction digits: 1 cached of 3
    // accesses gives 33.333%, and 1 of 2 gives 50%.
    NumberFormat nf = NumberFormat.getInstance();
    return nf.format((cachedCount * 100.0 / accessCount)) + "%";
  }

  // Comparable implementation

  public int compareTo(Object object) {
    if (object instanceof CachePartner) {
      CachePartner cp = (CachePartner) object;
      return name.compareTo(cp.name);
    }
    // Any other object, null included, makes this partner compare as greater.
    return 1;
  }

}
