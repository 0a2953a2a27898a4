/*
 * Static helpers for servlet code that share no state: one turns a message into a stack-trace
 * string for the current call point, one looks up a JNDI environment entry, others read, set and
 * expire cookies, and one formats a millisecond duration as days, hours, minutes and seconds. None
 * requires another to be called first; the only shared data are the unit constants that formatTime
 * divides by.
 */
package ralbero.system;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *  常用系统操作
 */
public class SystemAssistant {

	/**
	 * Get StackTrace as string.
	 */
	public static String getStackTrace(String message) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		try {
			// Throwing and catching a new exception records the caller's stack; the printed text
			// starts with the exception class and message, then the frames from this method
			// outward.
			throw new Exception(message);
		} catch (Exception e) {
			e.printStackTrace(pw);
			return sw.toString();
		}
	}

    /**
     * Looks up an environment entry under java:comp/env/.
     * 
     * classPath/META-INF/Context.xml: 
     * <Context>
     *   <Environment name="maxExemptions" type="java.lang.Integer" value="15" />
     * </Context>
     * classPath/WEB-INF/web.xml
     * <env-entry>
     *    <env-entry-name>maxExemptions</env-entry-name>
     *    <env-entry-value>15</env-entry-value>
     *    <env-entry-type>java.lang.Integer</env-entry-type>
     * </env-entry>
     * @param entryName name of the entry
     * @return the bound value
     * @throws NamingException if the lookup fails
     */
    public static Object getEnvEntry(String entryName)
        throws NamingException
    {
        Context ctx = null;
        Object v = null;
        try {
            // The java:comp/env/ prefix is added here, so callers pass only the bare name, e.g.
            // maxExemptions.
            ctx = new InitialContext();
            v = ctx.lookup("java:comp/env/" + entryName);

        } finally {
            // ctx stays null if the InitialContext constructor throws, hence the check; close in
            // finally releases the context even when lookup throws.
            if (ctx != null) {
                ctx.close();
            }
        }

        return v;
    }
    
    /**
     * Returns the value of the first cookie whose name equals name, or null when none matches;
     * name must not be null, since equals is called on it.
     */
    public static String getCookie(HttpServletRequest request, String name) {
        Cookie[] cookies = request.getCookies();
        Cookie cookie = null;
        // getCookies returns null, not an empty array, when the request carries no cookies.
        if (cookies != null) {
            for (int i = 0; i < cookies.length; i++) {
                if (name.equals(cookies[i].getName())) {
                    cookie = cookies[i];
                    break;
                }
            }
        }

        return (cookie == null ? null : cookie.getValue());
    }

    /**
     * expiry is the max age in seconds: positive keeps the cookie that long, 0 deletes it,
     * negative makes it a session cookie; domain and path are set only when non-null.
     */
    public static void setCookie(HttpServletResponse response, String name
        , String value , String domain, String path, int expiry) 
    {
    	// cookie value must be properly encoded if needed.
        Cookie the_cookie = new Cookie(name, value);
        if (domain != null) {
            the_cookie.setDomain(domain);
        }

        if (path != null) {
            the_cookie.setPath(path);
        }

        the_cookie.setMaxAge(expiry);

        response.addCookie(the_cookie);
    }

    /**
     *  Set a cookie.
     */
     public static void setCookie(HttpServletResponse response, String name, String value) {
         // 30 × 86400 seconds = 2592000.
         setCookie(response, name, value, null, null, 2592000); // 30 days
     }

    /**
     * 删除Cookie
     */
    public static void deleteCookie(HttpServletRequest request, HttpServletResponse response, String name) {
        // The loop doesn't break, so every cookie sent under this name is returned with max age 0,
        // which tells the browser to delete it.
        Cookie[] cookies = request.getCookies();
        Cookie cookie = null;
        if (cookies != null) {
            for (int i = 0; i < cookies.length; i++) {
                if (name.equals(cookies[i].getName())) {
                    cookie = cookies[i];
                    cookie.setMaxAge(0);
                    response.addCookie(cookie);
                }
            }
        }
    }

    /**
     * Lengths in milliseconds, e.g. aDay = 24 × 60 × 60 × 1000 = 86400000.
     */
    private static final long aSecond = 1000;
    private static final long aMinute = 60 * aSecond;
    private static final long anHour = 60 * aMinute;
    private static final long aDay = 24 * anHour;
    
    /**
     * 格式化毫秒
     */
    public static String formatTime(long time) {
    	
        // For 90061000 ms: days 1, hours 3661000 / 3600000 = 1, minutes 61000 / 60000 = 1, seconds
        // 1, giving 1天 1小时1分1秒; leftover milliseconds are dropped.
        long days = time / aDay;
        long hours = (time % aDay) / anHour;
        long minutes = (time % anHour) / aMinute;
        long seconds = (time % aMinute) / aSecond;
        StringBuffer result = new StringBuffer(16); // initialize 16 for good length

        // A unit is printed once time reaches that unit. Any value under 1000, including 0 and
        // negatives, yields an empty string.
        if (time >= aDay) {
        	result.append(days).append("天 ");	
        }
        // Smaller units still print when zero once a larger one is reached: 3600000 gives 1小时0分0秒.
        if (time >= anHour){
        	result.append(hours).append("小时");
        }
        if (time >= aMinute){
        	result.append(minutes).append("分");
        }
        if (time >= aSecond){
        	result.append(seconds).append("秒");
        }

        return result.toString();    	
    }
}
