package ralbero.ubb;

import java.util.regex.Pattern;

import ralbero.util.regex.CompositeFilter;
import ralbero.util.regex.RegexFilter;

/**
 * 文本内容过滤器
 */
public class PlainFilter extends CompositeFilter {

	public PlainFilter() {
		super();
		// & is escaped first, or the &lt;, &gt; and &nbsp; produced below would be escaped again.
		add(new RegexFilter("&", "&amp;", Pattern.CASE_INSENSITIVE));	
		add(new RegexFilter("<", "&lt;", Pattern.CASE_INSENSITIVE));
		add(new RegexFilter(">", "&gt;", Pattern.CASE_INSENSITIVE));
		// Only pairs of spaces are replaced, so single spaces stay breakable.
		add(new RegexFilter("  ", "&nbsp;&nbsp;", Pattern.CASE_INSENSITIVE));
		add(new RegexFilter("\n", "<br>", Pattern.CASE_INSENSITIVE));
		add(new RegexFilter("\t", "&nbsp;&nbsp;&nbsp;&nbsp;", Pattern.CASE_INSENSITIVE));
	}

}
