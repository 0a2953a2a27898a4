package ralbero.util.cache;

import junit.framework.Assert;
import junit.framework.TestCase;

public class TestCachePartner extends TestCase {

  /**
   * The partner is global, so counts left by another test under the name "test" would change these
   * figures.
   */
  public void test1() {
    // access
    CachePartner cp = CachePartner.getCachePartner("test");
    cp.access();
    cp.access();
    cp.access();
    // cached
    cp.cached();
    // report
    Report r = cp.getReport();
    Assert.assertEquals("test", r.getCacheName());
    Assert.assertEquals(3L, r.getAccessCount());
    Assert.assertEquals(1L, r.getCachedCount());
    // One of three is 33.333%, which depends on a locale that formats with a dot and three
    // fraction digits.
    Assert.assertEquals("33.333%", r.getCacheRate());
  }

}
