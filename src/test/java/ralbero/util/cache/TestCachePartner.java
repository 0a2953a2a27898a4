/*
 * Checks CachePartner's per-name registry, counter reporting and rate string. Partners live in a
 * static map, so the names used here persist across tests run in one JVM.
 */
package ralbero.util.cache;

import java.util.ArrayList;
import java.util.List;

import junit.framework.Assert;
import junit.framework.TestCase;

public class TestCachePartner extends TestCase {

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
    // One cached of three accesses is 100/3, shown with three fraction digits; the expected string
    // assumes a locale with a dot separator.
    Assert.assertEquals("33.333%", r.getCacheRate());
  }

  /**
   * One partner per name, sorted by name; the rate is "0%" before any access, and resetAll zeroes
   * the counters.
   */
  public void testRegistryAndReport() {
    CachePartner zeta = CachePartner.getCachePartner("zeta");
    CachePartner alpha = CachePartner.getCachePartner("alpha");
    // Asking again for an existing name returns the very same instance.
    Assert.assertSame(alpha, CachePartner.getCachePartner("alpha"));
    try {
      CachePartner.getCachePartner(null);
      Assert.fail();
    }
    catch (NullPointerException e) {
    }
    Assert.assertEquals("0%", alpha.getReport().getCacheRate());
    alpha.access();
    alpha.access();
    alpha.cached();
    Report r = alpha.getReport();
    Assert.assertEquals(2L, r.getAccessCount());
    Assert.assertEquals(1L, r.getCachedCount());
    Assert.assertEquals("50%", r.getCacheRate());
    CachePartner.resetAll();
    // resetAll zeroes the counters of every registered partner, alpha included.
    Assert.assertEquals(0L, alpha.getReport().getAccessCount() + alpha.getReport().getCachedCount());
    List all = new ArrayList(CachePartner.getAllCachePartnerObjects());
    // The list is sorted by name, so alpha precedes zeta even though zeta was created first.
    Assert.assertTrue(all.indexOf(alpha) < all.indexOf(zeta));
  }

}
