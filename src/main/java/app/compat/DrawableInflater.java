/*
 * Static pass-throughs that forward drawable inflation, typed-array configuration queries and
 * inner XML drawable creation straight to the matching platform methods, so callers route these
 * calls through one class.
 */
package app.compat;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DrawableInflater {
  public static void inflate(Drawable drawable, Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
    drawable.inflate(res, parser, attrs, theme);
  }

  public static int getChangingConfigurations(TypedArray a) {
    return a.getChangingConfigurations();
  }

  /**
   * Returns whatever Drawable the platform builds from the parser's current element; parsing
   * exceptions propagate unchanged.
   */
  public static Drawable createFromXmlInner(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
    return Drawable.createFromXmlInner(r, parser, attrs, theme);
  }
}
