/*
 * Sets a TextView's text only when the new value differs from what it already shows.
 */
package app.ui.util;

import android.text.Spanned;
import android.widget.TextView;

public class TextViewUtils {
  /**
   * Null equals only null; otherwise the length and each char must match, so "abc" and "abd"
   * differ at index 2.
   */
  private static boolean textDiffers(CharSequence newText, CharSequence
      currentText) {
    if ((newText == null) != (currentText == null)) {
      return true;
    }

    if (newText == null) {
      return false;
    }

    int length = newText.length();
    if (length != currentText.length()) {
      return true;
    }

    for (int i = 0; i < length; i++) {
      if (newText.charAt(i) != currentText.charAt(i)) {
        return true;
      }
    }

    return false;
  }

  public static void setTextIfChanged(TextView view, CharSequence value) {
    CharSequence currentText = view.getText();
    // The same reference, or null over empty text, counts as unchanged, since setText(null) also
    // shows empty text.
    if (value == currentText || (value == null && currentText.length() == 0)) {
      return;
    }

    // Spanned values are compared with equals, plain text character by character
    if (value instanceof Spanned) {
      if (value.equals(currentText)) {
        return;
      }
    } else if (!textDiffers(value, currentText)) {
      return;
    }
    view.setText(value);
  }
}
