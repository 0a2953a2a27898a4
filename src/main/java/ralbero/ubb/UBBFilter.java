/*
 * Turns user text into HTML: &, <, >, double spaces, newlines and tabs become entities or <br>,
 * and UBB tags become markup. The escaping happens before SimpleUBBFilter, so characters the user
 * typed come out as entities while the tags' own HTML stays markup.
 */
package ralbero.ubb;

import java.util.regex.Pattern;

import ralbero.util.regex.CompositeFilter;
import ralbero.util.regex.RegexFilter;

/**
 * 处理UBB标签
 */
public class UBBFilter extends CompositeFilter {

	public UBBFilter() {
		super();
		// & must come before < and >, or their entities would become &amp;lt; and &amp;gt;.
		add(new RegexFilter("&", "&amp;", Pattern.CASE_INSENSITIVE));	
		add(new RegexFilter("<", "&lt;", Pattern.CASE_INSENSITIVE));
		add(new RegexFilter(">", "&gt;", Pattern.CASE_INSENSITIVE));
		add(new RegexFilter("  ", "&nbsp;&nbsp;", Pattern.CASE_INSENSITIVE));
		// The tag filters run after the escaping; placed before it, their <B> output would come
		// out as &lt;B&gt;.
		add(new SimpleUBBFilter());
		add(new RegexFilter("\n", "<br>", Pattern.CASE_INSENSITIVE));
		add(new RegexFilter("\t", "&nbsp;&nbsp;&nbsp;&nbsp;", Pattern.CASE_INSENSITIVE));
	}

}
