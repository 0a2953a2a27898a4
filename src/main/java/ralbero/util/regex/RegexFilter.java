package ralbero.util.regex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replaces the matches of a regex in one left-to-right pass; the replacement may use $n groups,
 * and a group that did not take part gives an empty string.
 */
public class RegexFilter implements Filter {

	private Pattern pattern;

	private String replacement;

	private int max;

	public RegexFilter(String regex, String replacement, int flags) {
		this(regex, replacement, flags, -1);
	}

	/**
	 * Replaces at most max matches; the rest are left as they were. A negative max replaces all.
	 */
	public RegexFilter(String regex, String replacement, int flags, int max) {
		this.pattern = Pattern.compile(regex, flags);
		this.replacement = replacement;
		this.max = max;
	}

	public String filtrate(String input) {
		// A new Matcher each call, so no match state survives between calls.
		Matcher m = pattern.matcher(input);
		StringBuffer sb = new StringBuffer();
		// max is checked before find, so with max 100 the 101st match is never searched and stays
		// as text.
		for (int i = 0; (max < 0 || i < max) && m.find(); i++) {
			// A literal $ or backslash in the replacement must be escaped. Text brought in by $n
			// is inserted as it is.
			m.appendReplacement(sb, replacement);
		}
		m.appendTail(sb);
		return sb.toString();
	}
}
