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

/**
 * These tests only print filter output and assert nothing. They fail only if a filter throws, so
 * results have to be checked by eye.
 */
public class UBBTest extends TestCase {

	/**
	 * Create the test case
	 *
	 * @param testName name of the test case
	 */
	public UBBTest(String testName) {
		super(testName);
	}
	
	public void testBFilter() {
		// These cases cover nested, spaced, unclosed and CRLF-spanning tags. test1 nests [b]
		// inside [b], test2 puts spaces inside the brackets, test3 leaves a final [b] unclosed,
		// and test5 breaks the text with \r\n.
		String test1="[b]jfd[b]jjfkd[/b]jfkd[/b]";
		String test2="[b ]jfd[ / b ]jjfkd[ b]jfkd[/b]";
		String test3="[b]jfd[/b]jjfkd[b]jfkd[/b]fdjkfjdk[b]fdfd";
		String test4="[b]jfd[i]jjfkd[/i]jfkd[/b]";
		String test5="[b]jfd[i]jjf\r\nkd[/i]jfkd[/b]";
		Filter b=new B();
		System.out.println(b.filtrate(test1));
		System.out.println(b.filtrate(test2));
		System.out.println(b.filtrate(test3));
		System.out.println(b.filtrate(test4));
		System.out.println(b.filtrate(test5));
	}
	
	public void testIFilter() {
		String test1="[i]jfd[i]jjfkd[/i]jfkd[/i]";
		String test2="[i ]jfd[ / i ]jjfkd[i]jfkd[/i]";
		String test3="[i]jfd[/i]jjfkd[i]jfkd[/i]fdjkfjdk[i]fdfd";
		Filter b=new I();
		System.out.println(b.filtrate(test1));
		System.out.println(b.filtrate(test2));
		System.out.println(b.filtrate(test3));
	}
	
	public void testAlignFilter() {
		String test1="[align=center]jfdijjfkdijfkd[/align]";
		String test2="[align=left]jfdijjfkdijfkd[/align]";
		// "lefgt" is not a valid alignment, which shows how an unknown value is handled.
		String test3="[align=lefgt]jfdijjfkdijfkd[/align]";
		Filter b=new Align();
		System.out.println(b.filtrate(test1));
		System.out.println(b.filtrate(test2));
		System.out.println(b.filtrate(test3));
	}
	
	public void testURL1Filter() {
		String test1="[URL]jfdijjfkdijfkd[/URL]";
		Filter b=new URL1();
		System.out.println(b.filtrate(test1));
	}
	
	public void testURL2Filter() {
		String test1="[URL=ABC]jfdijjfkdijfkd[/URL]";
		Filter b=new URL2();
		System.out.println(b.filtrate(test1));
	}
	
	public void testEmail1Filter() {
		String test1="[Email]jfdijjfkdijfkd[/Email]";
		Filter b=new Email1();
		System.out.println(b.filtrate(test1));
	}
	
	public void testEmail2() {
		String test1="[email=ABC]jfdijjfkdijfkd[/email]";
		Filter b=new Email2();
		System.out.println(b.filtrate(test1));
	}
	
	public void testImg(){
		// The closing tag has an inner space and a different case from the opening tag.
		String test1="[IMG]http://image.pconline.com.cn/ad/200308/lanxin_180.gif[/ img]";
		Filter b=new Img();
		System.out.println(b.filtrate(test1));	
	}
	
	public void testCode(){
		// The body holds newlines and leading spaces, which the code tag receives unchanged.
		String test1="[CODE]\n  * \n *[/code]";
		Filter b=new Code();
		System.out.println(b.filtrate(test1));		
	}
	
	public void testQuote() {
		String test1="[QUOTE]abcdefg[/QUOTE]";
		Filter b=new Quote();
		System.out.println(b.filtrate(test1));	
	}
	
	public void testList() {
		String test1="[List]abc[*]defg[/List]";
		Filter b=new List();
		System.out.println(b.filtrate(test1));	
	}
	
	public void testListA() {
		String test1="[List=A]abcdefg[/List]";
		String test2="[List type=1]abcdefg[/List]";
		// An item carries its own value, [*=B], inside a typed list.
		String test3="[List type=1]ab[*=B]cdefg[/List]";
		Filter b=new ListA();
		System.out.println(b.filtrate(test1));
		System.out.println(b.filtrate(test2));
		System.out.println(b.filtrate(test3));
	}	
	
	public void testListItem() {
		String test1="[List=A][*]abc[*]defg[/List]";
		Filter b=new ListItem();
		System.out.println(b.filtrate(test1));	
	}
	
	public void testFly() {
		String test1="[fly][*]abc[*]defg[/fly]";
		Filter b=new Fly();
		System.out.println(b.filtrate(test1));	
	}

	public void testMove() {
		String test1="[move][*]abc[*]defg[/move]";
		Filter b=new Move();
		System.out.println(b.filtrate(test1));	
	}
	
	public void testGlow() {
		// Glow is tried with full, empty and missing colour or width parameters.
		String test1="[Glow =#333333,5][*]abc[*]defg[/Glow]";
		String test2="[Glow =#333333,][*]abc[*]defg[/Glow]";
		String test3="[Glow =#333333][*]abc[*]defg[/Glow]";
		String test4="[Glow =,5][*]abc[*]defg[/Glow]";
		Filter b=new Glow();
		System.out.println(b.filtrate(test1));
		System.out.println(b.filtrate(test2));
		System.out.println(b.filtrate(test3));
		System.out.println(b.filtrate(test4));
	}
	
	public void testShadow() {
		String test1="[Shadow=blue][*]abc[*]defg[/Shadow]";
		String test2="[Shadow=blue,][*]abc[*]defg[/Shadow]";
		String test3="[Shadow=blue,45][*]abc[*]defg[/Shadow]";
		String test4="[Shadow=blue,45,][*]abc[*]defg[/Shadow]";
		String test5="[Shadow=blue,45,5][*]abc[*]defg[/Shadow]";
		// Shadow is tried with empty middle and trailing parameters.
		String test6="[Shadow=blue,,][*]abc[*]defg[/Shadow]";
		String test7="[Shadow=blue,,5][*]abc[*]defg[/Shadow]";
		
		Filter b=new Shadow();
		System.out.println(b.filtrate(test1));
		System.out.println(b.filtrate(test2));
		System.out.println(b.filtrate(test3));
		System.out.println(b.filtrate(test4));
		System.out.println(b.filtrate(test5));
		System.out.println(b.filtrate(test6));
		System.out.println(b.filtrate(test7));
	}	
	
	public void testColor() {
		String test1="[Color=red][*]abc[*]defg[/Color]";
		Filter b=new Color();
		System.out.println(b.filtrate(test1));	
	}
	
	public void testSize(){
		String test1="[Size=30][*]abc[*]defg[/Size]";
		Filter b=new Size();
		System.out.println(b.filtrate(test1));	
	}
	
	public void testFace() {
		// Non-ASCII font names and body text must pass through the pattern.
		String test1="[Face=隶书][*]a中文bc[*]defg[/Face]";
		Filter b=new Face();
		System.out.println(b.filtrate(test1));	
	}
	
	public void testFlash() {
		String test1="[Flash]http://www.pconline.com.cn/pcedu/carton/games/10309/flash/030909taiqiu.swf[/Flash]";
		Filter b=new Flash();
		System.out.println(b.filtrate(test1));
		// The URL has a non-swf extension, to compare with test1.
		String test2="[Flash]http://www.pconline.com.cn/pcedu/carton/games/10309/flash/030909taiqiu.abc[/Flash]";
		Filter c=new Flash();
		System.out.println(c.filtrate(test2));
	}
	
	public void testDir() {
		String test1="[Dir=500,400]http://media-host.example/media/Braving.dcr[/ Dir]";
		Filter f1=new Dir();
		System.out.println(f1.filtrate(test1));
	}
	
	public void testMp() {
		String test1="[Mp=500,400]http://media-host.example/media/mobile.mpg[/ mp]";
		Filter f1=new Mp();
		System.out.println(f1.filtrate(test1));
	}
	
	public void testQt() {
		String test1="[Qt=500,400]http://media-host.example/media/x_plan1.mov[/ qt]";
		Filter f1=new Qt();
		System.out.println(f1.filtrate(test1));	
	}
	
	public void testRm() {
		String test="[rm=500,400]http://192.168.10.41/media/sniper.rm[/ rm ]";
		Filter b=new Rm();
		System.out.println(b.filtrate(test));
	}
	
	public void testFlash2() {
		String test="[flash=250,200]http://192.168.10.41/media/xx2.SWF [/flash]";
		Filter b=new Flash2();
		System.out.println(b.filtrate(test));
		
		// This uses an incomplete extension plus a space before the closing tag.
		String test2="[flash=250,200]http://192.168.10.41/media/xx2.SW [/flash]";
		System.out.println(b.filtrate(test2));
		
	}
	
	public void testDownload() {
		String test="[Download]http://192.168.10.41/media/20030524105826jubb.rar[/download]";
		Filter b=new Download();
		System.out.println(b.filtrate(test));
	}
	
	public void testSound() {
		String test="[Sound]HTTP://www.leifeng.com/fc/singerxl/baige.mp3[/Sound]";
		Filter b=new Sound();
		System.out.println(b.filtrate(test));
	}
	
	public void testHashCodeAndEquals() {
		SimpleUBBFilter sup1=new SimpleUBBFilter();
		SimpleUBBFilter sup2=new SimpleUBBFilter();
		System.out.println(sup1.hashCode());
		System.out.println(sup2.hashCode());
		// == compares references, so two new instances are never identical. What equals prints
		// depends on how the filter classes define it.
		System.out.println(sup1==sup2);  //false
		System.out.println(sup1.equals(sup2));
	}
	
	public void testFont() {
		Filter f=new SimpleUBBFilter();
		// This runs nested tags through the full tag set, not a single tag filter.
		String s="[size=5][font=隶书]abc[/font][/size]";
		System.out.println(s);
		System.out.println(f.filtrate(s));
	}
	
}
