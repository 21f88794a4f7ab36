package com.taltatia.sail.game.utils;

import android.content.res.XmlResourceParser;

import com.taltatia.sail.game.R;
import com.taltatia.sail.game.base.AppApplication;

import org.xmlpull.v1.XmlPullParser;

/**
 * Reads the server address shipped in res/xml/server.xml.
 */
public class Pullxml {

    /**
     * The text of the first server element, or null when there is none.
     */
    public static String getServer() {
        // try-with-resources closes the parser on every path, including the early return.
        try (XmlResourceParser parser = AppApplication.getInstance().getResources().getXml(R.xml.server)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "server".equals(parser.getName())) {
                    // Only the first server element counts. Surrounding whitespace and newlines
                    // are trimmed.
                    return parser.nextText().trim();
                }
            }
        } catch (Exception e) {
            // Errors are logged and end in null, like a missing element.
            e.printStackTrace();
        }
        return null;
    }
}
