/*
 * Checks SystemAssistant's static helpers: stack-trace text, JNDI environment lookups through a
 * mock naming context, cookie reading and writing on mock servlet objects, and duration
 * formatting.
 */
package ralbero.system;

import javax.naming.NamingException;
import javax.servlet.http.Cookie;

import junit.framework.TestCase;

import org.springframework.mock.jndi.SimpleNamingContextBuilder;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class SystemAssistantTest extends TestCase {

    public void testGetStackTrace() {
        assertTrue(SystemAssistant.getStackTrace("boom").startsWith("java.lang.Exception: boom"));
    }

    public void testGetEnvEntry() throws Exception {
        SimpleNamingContextBuilder builder = SimpleNamingContextBuilder.emptyActivatedContextBuilder();
        try {
            builder.bind("java:comp/env/maxExemptions", new Integer(15));
            // The entry is bound under java:comp/env/ but looked up by its bare name, so
            // getEnvEntry is expected to add that prefix.
            assertEquals(new Integer(15), SystemAssistant.getEnvEntry("maxExemptions"));
            try {
                // An unbound name must throw NamingException rather than return null.
                SystemAssistant.getEnvEntry("none");
                fail();
            } catch (NamingException e) {
            }
        } finally {
            // Done in finally so the mock context is deactivated even when an assertion fails.
            builder.deactivate();
        }
    }

    public void testCookies() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        assertNull(SystemAssistant.getCookie(request, "a"));
        request.setCookies(new Cookie[] {new Cookie("a", "1"), new Cookie("b", "2"), new Cookie("a", "3")});
        // With two cookies named a, the first one, whose value is 1, is expected.
        assertEquals("1", SystemAssistant.getCookie(request, "a"));
        assertNull(SystemAssistant.getCookie(request, "x"));

        MockHttpServletResponse response = new MockHttpServletResponse();
        SystemAssistant.setCookie(response, "s", "v");
        SystemAssistant.setCookie(response, "l", "w", "example.org", "/forum", 60);
        // The expected count of four means deleting a adds two response cookies, one for each
        // request cookie of that name.
        SystemAssistant.deleteCookie(request, response, "a");
        Cookie[] cookies = response.getCookies();
        assertEquals(4, cookies.length);
        // With no max age given, setCookie is expected to use 2592000 seconds, which is 30 ×
        // 86400, or 30 days.
        assertEquals(2592000, cookies[0].getMaxAge());
        assertEquals("example.org", cookies[1].getDomain());
        assertEquals("/forum", cookies[1].getPath());
        assertEquals(60, cookies[1].getMaxAge());
        assertEquals("3", cookies[3].getValue());
        // The two cookies from deleteCookie must have max ages that add up to zero.
        assertEquals(0, cookies[2].getMaxAge() + cookies[3].getMaxAge());
    }

    public void testFormatTime() {
        // The input is in milliseconds and anything under a second is dropped, so 999 gives an
        // empty string.
        assertEquals("", SystemAssistant.formatTime(999));
        assertEquals("1秒", SystemAssistant.formatTime(1000));
        assertEquals("1分0秒", SystemAssistant.formatTime(60000));
        assertEquals("1小时0分0秒", SystemAssistant.formatTime(3600000));
        assertEquals("1天 0小时0分0秒", SystemAssistant.formatTime(86400000));
        // 90061000 is 86400000 + 3600000 + 60000 + 1000, one of each unit, and a space follows the
        // day part.
        assertEquals("1天 1小时1分1秒", SystemAssistant.formatTime(90061000));
    }
}
