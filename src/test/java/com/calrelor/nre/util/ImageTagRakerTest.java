/*
 * Tests that ImageTagRaker.rake rewrites each image source in HTML, and each text that is wholly
 * an image URL, to a "##file=…##width=…##height=…" marker naming the downloaded file. The raker's
 * collaborators are set by hand through its package fields. The downloader is replaced by one that
 * names the file after the URL's last path segment and emits at once, so no network is used.
 */
package com.calrelor.nre.util;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.calrelor.nre.data.field.HtmlFormattable;

import java.io.File;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Offline surveys show their images from local files: raking points every image source at its download. */
@RunWith(RobolectricTestRunner.class)
public class ImageTagRakerTest {

    static class Text implements HtmlFormattable {
        String string;
        Text(String string) { this.string = string; }
        @Override public String getString() { return string; }
        @Override public void setString(String string) { this.string = string; }
    }

    /**
     * Marking a text as ImageUrl makes the whole string one image source rather than HTML to scan.
     */
    static class Url extends Text implements HtmlFormattable.ImageUrl {
        Url(String string) { super(string); }
    }

    @Test
    public void rakedHtmlPointsEachImageAtItsLocalFileAndImagesFitTheWidth() {
        ImageTagRaker raker = new ImageTagRaker();
        raker.mContext = RuntimeEnvironment.getApplication();
        raker.mImageTagParser = new ImageTagParser();
        raker.mImageTagParser.tagMatcher = new TagMatcher();
        raker.mMerger = ImageTagRakerMerger_Factory.newInstance();
        raker.mImageDownloader = new ImageDownloader() {
            @Override public Observable<String> getImage(HtmlImageTag tag, ImageFiles files) {
                tag.setFile(new File("/files/" + tag.url.substring(tag.url.lastIndexOf('/') + 1)));
                return Observable.just(tag.getFile().getPath());
            }
        };
        // Both quote styles are covered, and the second image has no size attributes, so its
        // marker carries -1 for both.
        Text html = new Text("<p>Hi</p><img src=\"http://h/a.png\" width=\"40\" height=\"30\"> and <img src='http://h/b.png'>");
        Url choice = new Url("http://h/c.png");

        // blockingFirst waits for the first emission, so the texts are rewritten by the time the
        // assertions run.
        raker.rake(asList(html, choice), new ImageFiles("s1", 0)).blockingFirst();

        assertEquals("<p>Hi</p><img src=\"##file=/files/a.png##width=40##height=30\" width=\"40\" height=\"30\">"
                + " and <img src='##file=/files/b.png##width=-1##height=-1'>", html.string);
        assertEquals("##file=/files/c.png##width=-1##height=-1", choice.string);
        // A 2000 by 1000 image with no given size comes out 500 by 250, keeping its 2:1 ratio.
        ImageTagRaker.Size size = raker.getDisplaySize(-1, -1, 2000, 1000, 20, 520);
        assertEquals(500, size.width);
        assertEquals(250, size.height);
    }
}
