/*
 * Combines the plain [flash] tag filter and the sized [flash=w,h] filter into one filter.
 */
package ralbero.ubb;

import ralbero.ubb.tags.Flash;
import ralbero.ubb.tags.Flash2;
import ralbero.util.regex.CompositeFilter;

/**
 * 处理flash标签的过滤器
 */
public class FlashFilter extends CompositeFilter {
	public FlashFilter() {
		super();
		add(new Flash());
		add(new Flash2());
	}
}
