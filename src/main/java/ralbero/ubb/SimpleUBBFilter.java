/*
 * Builds one filter out of a tag filter for each common UBB construct, such as bold, links,
 * images, lists, fonts and quotes, turning that markup into HTML. Flash and media tags are not
 * included; FlashFilter and MediaFilter cover those. The tests expect nested tags such as
 * [size][font]...[/font][/size] to be converted in a single filtrate call, and an address
 * containing a double quote or a scheme other than http, https or ftp to be left as text.
 */
package ralbero.ubb;

import ralbero.ubb.tags.Align;
import ralbero.ubb.tags.B;
import ralbero.ubb.tags.Code;
import ralbero.ubb.tags.Color;
import ralbero.ubb.tags.Download;
import ralbero.ubb.tags.Email1;
import ralbero.ubb.tags.Email2;
import ralbero.ubb.tags.Face;
import ralbero.ubb.tags.Fly;
import ralbero.ubb.tags.Font;
import ralbero.ubb.tags.Glow;
import ralbero.ubb.tags.I;
import ralbero.ubb.tags.Img;
import ralbero.ubb.tags.Img2;
import ralbero.ubb.tags.List;
import ralbero.ubb.tags.ListA;
import ralbero.ubb.tags.ListItem;
import ralbero.ubb.tags.Move;
import ralbero.ubb.tags.Quote;
import ralbero.ubb.tags.Shadow;
import ralbero.ubb.tags.Size;
import ralbero.ubb.tags.U;
import ralbero.ubb.tags.URL1;
import ralbero.ubb.tags.URL2;
import ralbero.util.regex.CompositeFilter;

/**
 * 处理UBB标签
 */
public class SimpleUBBFilter extends CompositeFilter {

	public SimpleUBBFilter() {
		super();
		add(new Align());	
		add(new B());
		add(new Code());
		add(new Color());
		add(new Download());
		// Email1 handles [email]address[/email] and Email2 handles [email=address]text[/email].
		add(new Email1());
		add(new Email2());
		add(new Face());
		add(new Fly());
		add(new Font());
		add(new Glow());
		add(new I());
		add(new Img());
		add(new Img2());
		// List alone yields <UL> and leaves each [*] in place; ListItem turns [*] into <li>, so a
		// complete list needs both.
		add(new List());	
		add(new ListA());
		add(new ListItem());
		add(new Move());
		add(new Quote());
		add(new Shadow());
		add(new Size());
		add(new U());
		// URL1 uses the body as both link and text; URL2 takes the link from the = value.
		add(new URL1());
		add(new URL2());
	}

}
