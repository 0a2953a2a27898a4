/*
 * Holds a snapshot of one CachePartner taken inside its synchronized getReport, so the counts and
 * the rate agree with each other. Later counter changes do not alter it, and duration runs from
 * the shared start time to the moment of construction.
 */
package ralbero.util.cache;

import java.sql.Timestamp;

/**
 * This is a data holder. a report on the CachePartner object.
 */
public class Report {

  String cacheName;

  long startTime;

  long duration;

  long accessCount;

  long cachedCount;

  String cacheRate;

  Report(CachePartner cp) {
    this.accessCount = cp.accessCount;
    this.cachedCount = cp.cachedCount;
    this.cacheName = cp.name;
    this.cacheRate = cp.getCachedRate();
    this.startTime = CachePartner.getStartTime();
    this.duration = System.currentTimeMillis() - this.startTime;
  }

  public long getAccessCount() {
    return accessCount;
  }

  public long getCachedCount() {
    return cachedCount;
  }

  public String getCacheName() {
    return cacheName;
  }

  public String getCacheRate() {
    return cacheRate;
  }

  public long getDuration() {
    return duration;
  }

  public Timestamp getStartTime() {
    // A new Timestamp on each call, so a caller changing it does not touch the stored millisecond
    // value.
    return new Timestamp(startTime);
  }

}
