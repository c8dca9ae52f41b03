/*
 * Wraps one color int in a ColorStateList that applies to every state.
 */
package app.ui.util;

import android.content.res.ColorStateList;

public class ColorStates {
  public static ColorStateList fromColor(int color) {
    return ColorStateList.valueOf(color);
  }
}
