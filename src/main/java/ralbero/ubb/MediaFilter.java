/*
 * Combines the [dir], [mp], [qt], [rm] and [sound] tag filters, so a single filtrate call converts
 * all five kinds of media tag.
 */
package ralbero.ubb;

import ralbero.ubb.tags.Dir;
import ralbero.ubb.tags.Mp;
import ralbero.ubb.tags.Qt;
import ralbero.ubb.tags.Rm;
import ralbero.ubb.tags.Sound;
import ralbero.util.regex.CompositeFilter;

/**
 * 处理音频/视频标签
 * [dir]/[mp]/[qt]/[rm]/[sound]
 */
public class MediaFilter extends CompositeFilter {
	public MediaFilter() {
		super();
		add(new Dir());
		add(new Mp());
		add(new Qt());
		add(new Rm());
		add(new Sound());
	}
}
