/*
 * JUnit 3 tests for the UBB filters: each tag class is run alone on sample markup and its HTML
 * checked exactly or by a fragment, then SimpleUBBFilter, UBBFilter, PlainFilter, FlashFilter and
 * MediaFilter run on mixed input. The cases fix the matching rules: tag names ignore case and
 * spaces inside brackets, an opening tag pairs with the first closing tag after it, a tag without
 * a close stays as text, and addresses with a quote or an unsupported scheme are left untouched.
 */
package ralbero.ubb;

import junit.framework.TestCase;

import ralbero.ubb.tags.Align;
import ralbero.ubb.tags.B;
import ralbero.ubb.tags.Code;
import ralbero.ubb.tags.Color;
import ralbero.ubb.tags.Dir;
import ralbero.ubb.tags.Download;
import ralbero.ubb.tags.Email1;
import ralbero.ubb.tags.Email2;
import ralbero.ubb.tags.Face;
import ralbero.ubb.tags.Flash;
import ralbero.ubb.tags.Flash2;
import ralbero.ubb.tags.Fly;
import ralbero.ubb.tags.Glow;
import ralbero.ubb.tags.I;
import ralbero.ubb.tags.Img;
import ralbero.ubb.tags.List;
import ralbero.ubb.tags.ListA;
import ralbero.ubb.tags.ListItem;
import ralbero.ubb.tags.Move;
import ralbero.ubb.tags.Mp;
import ralbero.ubb.tags.Qt;
import ralbero.ubb.tags.Quote;
import ralbero.ubb.tags.Rm;
import ralbero.ubb.tags.Shadow;
import ralbero.ubb.tags.Size;
import ralbero.ubb.tags.Sound;
import ralbero.ubb.tags.URL1;
import ralbero.ubb.tags.URL2;
import ralbero.util.regex.Filter;

public class UBBTest extends TestCase {

	/**
	 * Create the test case
	 *
	 * @param testName name of the test case
	 */
	public UBBTest(String testName) {
		super(testName);
	}

	/**
	 * html doubles as the failure message, so a failed check shows the whole output instead of
	 * just false.
	 */
	private static void assertHas(String part, String html) {
		assertTrue(html, html.indexOf(part) >= 0);
	}
	
	public void testBFilter() {
		String test1="[b]jfd[b]jjfkd[/b]jfkd[/b]";
		String test2="[b ]jfd[ / b ]jjfkd[ b]jfkd[/b]";
		String test3="[b]jfd[/b]jjfkd[b]jfkd[/b]fdjkfjdk[b]fdfd";
		String test4="[b]jfd[i]jjfkd[/i]jfkd[/b]";
		String test5="[b]jfd[i]jjf\r\nkd[/i]jfkd[/b]";
		Filter b=new B();
		// The first [b] pairs with the first [/b], and the [b] inside that body is not converted,
		// so one [b] and one [/b] survive as text.
		assertEquals("<B>jfd[b]jjfkd</B>jfkd[/b]", b.filtrate(test1));
		// Spaces around the tag name and slash, as in [ / b ], still match.
		assertEquals("<B>jfd</B>jjfkd<B>jfkd</B>", b.filtrate(test2));
		// A trailing [b] with no [/b] stays as text.
		assertEquals("<B>jfd</B>jjfkd<B>jfkd</B>fdjkfjdk[b]fdfd", b.filtrate(test3));
		// B converts only [b]; the [i] tags are left for I.
		assertEquals("<B>jfd[i]jjfkd[/i]jfkd</B>", b.filtrate(test4));
		// The body may contain \r\n, so a match spans line ends.
		assertEquals("<B>jfd[i]jjf\r\nkd[/i]jfkd</B>", b.filtrate(test5));
	}
	
	/**
	 * The same pairing rules as for [b], checked for [i].
	 */
	public void testIFilter() {
		String test1="[i]jfd[i]jjfkd[/i]jfkd[/i]";
		String test2="[i ]jfd[ / i ]jjfkd[i]jfkd[/i]";
		String test3="[i]jfd[/i]jjfkd[i]jfkd[/i]fdjkfjdk[i]fdfd";
		Filter b=new I();
		assertEquals("<I>jfd[i]jjfkd</I>jfkd[/i]", b.filtrate(test1));
		assertEquals("<I>jfd</I>jjfkd<I>jfkd</I>", b.filtrate(test2));
		assertEquals("<I>jfd</I>jjfkd<I>jfkd</I>fdjkfjdk[i]fdfd", b.filtrate(test3));
	}
	
	public void testAlignFilter() {
		String test1="[align=center]jfdijjfkdijfkd[/align]";
		String test2="[align=left]jfdijjfkdijfkd[/align]";
		String test3="[align=lefgt]jfdijjfkdijfkd[/align]";
		Filter b=new Align();
		assertEquals("<DIV ALIGN=\"center\">jfdijjfkdijfkd</DIV>", b.filtrate(test1));
		assertEquals("<DIV ALIGN=\"left\">jfdijjfkdijfkd</DIV>", b.filtrate(test2));
		// A value outside the accepted ones, here lefgt, leaves the input unchanged.
		assertEquals(test3, b.filtrate(test3));
	}
	
	public void testURL1Filter() {
		String test1="[URL]jfdijjfkdijfkd[/URL]";
		Filter b=new URL1();
		// The body serves as both the link and its text, opened in a new window.
		assertEquals("<A HREF=\"jfdijjfkdijfkd\" TARGET=\"_blank\">jfdijjfkdijfkd</A>", b.filtrate(test1));
	}
	
	public void testURL2Filter() {
		String test1="[URL=ABC]jfdijjfkdijfkd[/URL]";
		Filter b=new URL2();
		// The = value is the link, the body its text.
		assertEquals("<A HREF=\"ABC\" TARGET=\"_blank\">jfdijjfkdijfkd</A>", b.filtrate(test1));
	}
	
	public void testEmail1Filter() {
		String test1="[Email]jfdijjfkdijfkd[/Email]";
		Filter b=new Email1();
		// mailto: is prefixed to the body, which is also the link text.
		assertEquals("<A HREF=\"mailto:jfdijjfkdijfkd\">jfdijjfkdijfkd</A>", b.filtrate(test1));
	}
	
	public void testEmail2() {
		String test1="[email=ABC]jfdijjfkdijfkd[/email]";
		Filter b=new Email2();
		assertEquals("<A HREF=\"mailto:ABC\">jfdijjfkdijfkd</A>", b.filtrate(test1));
	}
	
	public void testImg(){
		String test1="[IMG]http://image.pconline.com.cn/ad/200308/lanxin_180.gif[/ img]";
		Filter b=new Img();
		// [IMG] in capitals still pairs with the spaced closer [/ img].
		assertHas("<IMG SRC=\"http://image.pconline.com.cn/ad/200308/lanxin_180.gif\"", b.filtrate(test1));
		// At most 100 images are converted in one call.
		StringBuffer sb=new StringBuffer();
		// 101 copies; 100 matches give 101 pieces from split on <IMG, so the count is 101 − 1 =
		// 100.
		for (int i=0; i<101; i++) sb.append("[img]a.gif[/img]");
		String out=b.filtrate(sb.toString());
		assertEquals(100, out.split("<IMG").length-1);
		// The 101st tag is left unconverted, right after the </A> that ends the 100th image's
		// HTML.
		assertTrue(out.endsWith("</A>[img]a.gif[/img]"));
	}
	
	public void testCode(){
		String test1="[CODE]\n  * \n *[/code]";
		Filter b=new Code();
		// The spaces and line breaks of the body are kept as they are inside <PRE>.
		assertHas("<PRE>\n  * \n *</PRE>", b.filtrate(test1));
	}
	
	public void testQuote() {
		String test1="[QUOTE]abcdefg[/QUOTE]";
		Filter b=new Quote();
		assertHas("quote:</font><HR color=#990000>abcdefg<HR", b.filtrate(test1));
	}
	
	public void testList() {
		String test1="[List]abc[*]defg[/List]";
		Filter b=new List();
		// List leaves [*] for ListItem.
		assertEquals("<UL>abc[*]defg</UL>", b.filtrate(test1));
	}
	
	public void testListA() {
		String test1="[List=A]abcdefg[/List]";
		String test2="[List type=1]abcdefg[/List]";
		String test3="[List type=1]ab[*=B]cdefg[/List]";
		Filter b=new ListA();
		assertEquals("<OL TYPE=A>abcdefg</OL>", b.filtrate(test1));
		assertEquals("<OL TYPE=1>abcdefg</OL>", b.filtrate(test2));
		// ListA accepts both [List=A] and [List type=1], and leaves [*=B] alone.
		assertEquals("<OL TYPE=1>ab[*=B]cdefg</OL>", b.filtrate(test3));
	}	
	
	public void testListItem() {
		String test1="[List=A][*]abc[*]defg[/List]";
		Filter b=new ListItem();
		// ListItem converts each [*] and leaves the [List=A] wrapper for ListA.
		assertEquals("[List=A]<li>abc<li>defg[/List]", b.filtrate(test1));
	}
	
	public void testFly() {
		String test1="[fly][*]abc[*]defg[/fly]";
		Filter b=new Fly();
		assertEquals("<marquee behavior=alternate>[*]abc[*]defg</marquee>", b.filtrate(test1));
	}

	public void testMove() {
		String test1="[move][*]abc[*]defg[/move]";
		Filter b=new Move();
		assertEquals("<marquee>[*]abc[*]defg</marquee>", b.filtrate(test1));
	}
	
	public void testGlow() {
		String test1="[Glow =#333333,5][*]abc[*]defg[/Glow]";
		String test2="[Glow =#333333,][*]abc[*]defg[/Glow]";
		String test3="[Glow =#333333][*]abc[*]defg[/Glow]";
		String test4="[Glow =,5][*]abc[*]defg[/Glow]";
		Filter b=new Glow();
		// Colour and strength come from the comma-separated value; a missing part renders as
		// empty, as in test2 to test4.
		assertHas("glow(color=#333333, strength=5)\" border=0 ><tr><td>[*]abc[*]defg</td>", b.filtrate(test1));
		assertHas("glow(color=#333333, strength=)", b.filtrate(test2));
		assertHas("glow(color=#333333, strength=)", b.filtrate(test3));
		assertHas("glow(color=, strength=5)", b.filtrate(test4));
	}
	
	public void testShadow() {
		String test1="[Shadow=blue][*]abc[*]defg[/Shadow]";
		String test2="[Shadow=blue,][*]abc[*]defg[/Shadow]";
		String test3="[Shadow=blue,45][*]abc[*]defg[/Shadow]";
		String test4="[Shadow=blue,45,][*]abc[*]defg[/Shadow]";
		String test5="[Shadow=blue,45,5][*]abc[*]defg[/Shadow]";
		String test6="[Shadow=blue,,][*]abc[*]defg[/Shadow]";
		String test7="[Shadow=blue,,5][*]abc[*]defg[/Shadow]";
		
		Filter b=new Shadow();
		// With only a colour, strength and direction are both empty.
		assertHas("shadow(color=blue, strength=, direction=)\" border=0 ><tr><td>[*]abc[*]defg</td>", b.filtrate(test1));
		assertHas("shadow(color=blue, strength=, direction=)", b.filtrate(test2));
		// The second value becomes direction, not strength: [Shadow=blue,45] gives direction=45.
		assertHas("shadow(color=blue, strength=, direction=45)", b.filtrate(test3));
		assertHas("shadow(color=blue, strength=, direction=45)", b.filtrate(test4));
		// The third value becomes strength: blue,45,5 gives strength=5, direction=45, printed in
		// the reverse order.
		assertHas("shadow(color=blue, strength=5, direction=45)", b.filtrate(test5));
		assertHas("shadow(color=blue, strength=, direction=)", b.filtrate(test6));
		// An empty second value leaves direction empty while strength still takes 5.
		assertHas("shadow(color=blue, strength=5, direction=)", b.filtrate(test7));
	}	
	
	public void testColor() {
		String test1="[Color=red][*]abc[*]defg[/Color]";
		Filter b=new Color();
		assertEquals("<FONT COLOR=\"red\">[*]abc[*]defg</FONT>", b.filtrate(test1));
	}
	
	public void testSize(){
		String test1="[Size=30][*]abc[*]defg[/Size]";
		Filter b=new Size();
		assertEquals("<FONT Size=\"30\">[*]abc[*]defg</FONT>", b.filtrate(test1));
	}
	
	public void testFace() {
		String test1="[Face=隶书][*]a中文bc[*]defg[/Face]";
		Filter b=new Face();
		// Non-ASCII values and body text pass through unchanged.
		assertEquals("<FONT Face=\"隶书\">[*]a中文bc[*]defg</FONT>", b.filtrate(test1));
	}
	
	public void testFlash() {
		String test1="[Flash]http://www.pconline.com.cn/pcedu/carton/games/10309/flash/030909taiqiu.swf[/Flash]";
		Filter b=new Flash();
		// Flash converts a URL ending in .swf into a movie parameter.
		assertHas("<param name=\"movie\" value=\"http://www.pconline.com.cn/pcedu/carton/games/10309/flash/030909taiqiu.swf\">", b.filtrate(test1));
		String test2="[Flash]http://www.pconline.com.cn/pcedu/carton/games/10309/flash/030909taiqiu.abc[/Flash]";
		Filter c=new Flash();
		// A URL with another extension, here .abc, is left as text.
		assertEquals(test2, c.filtrate(test2));
	}
	
	public void testDir() {
		String test1="[Dir=500,400]http://media-host.example/media/Braving.dcr[/ Dir]";
		Filter f1=new Dir();
		// The =500,400 values become width and height.
		assertHas("width=\"500\" height=\"400\"><param name=\"src\" value=\"http://media-host.example/media/Braving.dcr\">", f1.filtrate(test1));
	}
	
	public void testMp() {
		String test1="[Mp=500,400]http://media-host.example/media/mobile.mpg[/ mp]";
		Filter f1=new Mp();
		assertHas("width=\"500\" height=\"400\"><param name=\"FileName\" value=\"http://media-host.example/media/mobile.mpg\">", f1.filtrate(test1));
	}
	
	public void testQt() {
		String test1="[Qt=500,400]http://media-host.example/media/x_plan1.mov[/ qt]";
		Filter f1=new Qt();
		assertHas("<embed src=\"http://media-host.example/media/x_plan1.mov\" width=\"500\" height=\"400\"", f1.filtrate(test1));
	}
	
	public void testRm() {
		String test="[rm=500,400]http://192.168.10.41/media/sniper.rm[/ rm ]";
		Filter b=new Rm();
		// The closing tag may have spaces on both sides of the name, as in [/ rm ].
		assertHas("width=\"500\" height=\"400\"><param name=\"SRC\" value=\"http://192.168.10.41/media/sniper.rm\">", b.filtrate(test));
	}
	
	public void testFlash2() {
		String test="[flash=250,200]http://192.168.10.41/media/xx2.SWF [/flash]";
		Filter b=new Flash2();
		// The space before [/flash] is dropped from the value, and the upper-case .SWF is
		// accepted.
		assertHas("width=\"250\" height=\"200\"><param name=\"movie\" value=\"http://192.168.10.41/media/xx2.SWF\">", b.filtrate(test));
		
		String test2="[flash=250,200]http://192.168.10.41/media/xx2.SW [/flash]";
		// .SW is not a flash extension, so the input comes back unchanged.
		assertEquals(test2, b.filtrate(test2));
	}
	
	public void testDownload() {
		String test="[Download]http://192.168.10.41/media/20030524105826jubb.rar[/download]";
		Filter b=new Download();
		// The body is both link and text, with no new-window target, unlike URL1.
		assertEquals("<A HREF=\"http://192.168.10.41/media/20030524105826jubb.rar\">http://192.168.10.41/media/20030524105826jubb.rar</A>", b.filtrate(test));
	}
	
	public void testSound() {
		String test="[Sound]HTTP://www.leifeng.com/fc/singerxl/baige.mp3[/Sound]";
		Filter b=new Sound();
		// The whole tag becomes one bgsound element with loop -1 and no closing tag.
		assertEquals("<bgsound src=\"HTTP://www.leifeng.com/fc/singerxl/baige.mp3\" loop=\"-1\">", b.filtrate(test));
	}
	
	public void testHashCodeAndEquals() {
		SimpleUBBFilter sup1=new SimpleUBBFilter();
		SimpleUBBFilter sup2=new SimpleUBBFilter();
		// == compares references, so two new instances are never identical; the filters keep
		// Object's equals.
		assertFalse(sup1==sup2);
		assertFalse(sup1.equals(sup2));
	}
	
	public void testFont() {
		Filter f=new SimpleUBBFilter();
		String s="[size=5][font=隶书]abc[/font][/size]";
		// One SimpleUBBFilter call converts both nested tags; [font] renders as FACE, whereas the
		// Face tag renders as Face.
		assertEquals("<FONT Size=\"5\"><FONT FACE=\"隶书\">abc</FONT></FONT>", f.filtrate(s));
	}

	public void testUBBAndPlainFilter() {
		// The text is escaped, and the HTML of the tags is not.
		String post="a<b & c  d\te\n[b]x[/b][url=/p?a=1]go[/url]";
		// Traced: < and & become entities, the double space two &nbsp;, the tab four &nbsp;, the
		// newline <br>; [b] and [url] then become HTML whose < and > stay raw.
		assertEquals("a&lt;b &amp; c&nbsp;&nbsp;d&nbsp;&nbsp;&nbsp;&nbsp;e<br><B>x</B>"
				+ "<A HREF=\"/p?a=1\" TARGET=\"_blank\">go</A>", new UBBFilter().filtrate(post));
		// PlainFilter escapes in the same way but leaves every UBB tag as text.
		assertEquals("a&lt;b &amp; c&nbsp;&nbsp;d&nbsp;&nbsp;&nbsp;&nbsp;e<br>[b]x[/b][url=/p?a=1]go[/url]",
				new PlainFilter().filtrate(post));
	}

	public void testAddressChecked() {
		// An address with a double quote, or with a scheme other than http, https and ftp, is left as text.
		String[] post = {"[url]a\"b[/url]", "[url=javascript:go()]x[/url]", "[img]javascript:go()[/img]",
				"[img=a.htm]javascript:go()[/img]", "[download]javascript:go()[/download]", "[email]a\"b[/email]",
				"[font=a\"b]x[/font]", "[face=a\"b]x[/face]"};
		Filter f = new SimpleUBBFilter();
		for (int i = 0; i < post.length; i++) {
			// Each post comes back exactly as given.
			assertEquals(post[i], f.filtrate(post[i]));
		}
		String media = "[flash]javascript:go()//.swf[/flash][sound]javascript:go()[/sound]";
		// FlashFilter then MediaFilter: ending the address with //.swf still does not get a
		// javascript: address accepted.
		assertEquals(media, new MediaFilter().filtrate(new FlashFilter().filtrate(media)));
		// A colon later in the address is accepted once the scheme is https.
		assertHas("<A HREF=\"https://a.b/c?d=e:f\" TARGET=\"_blank\">", f.filtrate("[url]https://a.b/c?d=e:f[/url]"));
	}

	public void testFlashAndMediaFilter() {
		// Plain [flash] and sized [flash=1,2] both convert, the extension check ignores case
		// (.Swf), and .abc stays as text.
		String flash=new FlashFilter().filtrate("[flash]a.swf[/flash] [flash=1,2]b.Swf[/flash] [flash]c.abc[/flash]");
		assertHas("<embed src=\"a.swf\"", flash);
		assertHas("<embed src=\"b.Swf\" quality=\"high\" type=\"application/x-shockwave-flash\" width=\"1\" height=\"2\">", flash);
		assertTrue(flash.endsWith("</object> [flash]c.abc[/flash]"));
		String media=new MediaFilter().filtrate("[dir=1,2]a.dcr[/dir][mp=1,2]b.mpg[/mp][qt=1,2]c.mov[/qt]"
				+ "[rm=1,2]d.rm[/rm][sound]e.mp3[/sound]");
		// No [ left means all five media tags were converted.
		assertEquals(-1, media.indexOf('['));
		assertHas("value=\"a.dcr\"", media);
		assertHas("value=\"b.mpg\"", media);
		assertHas("src=\"c.mov\"", media);
		assertHas("value=\"d.rm\"", media);
		assertHas("src=\"e.mp3\"", media);
	}
	
}
