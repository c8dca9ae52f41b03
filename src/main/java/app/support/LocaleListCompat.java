/*
 * Version-neutral locale list that holds a LocaleListInterface, backed by the platform LocaleList
 * on API 24 and later or by a legacy implementation before that, and delegates get, equals,
 * hashCode and toString to it.
 */
package app.support;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
  private LocaleListInterface impl;

  static {
    // Builds an empty list once at class load and discards the result.
    fromLocales();
  }

  private LocaleListCompat(LocaleListInterface impl) {
    this.impl = impl;
  }

  public static LocaleListCompat fromLocales(Locale... locales) {
    return Build.VERSION.SDK_INT >= 24 ? wrap(new LocaleList(locales)) : new LocaleListCompat(new LocaleListLegacyImpl(locales));
  }

  /**
   * Splits on '-' if present, else on '_'. For example, 'en-US' gives Locale(en, US). A tag with
   * more than three parts keeps only the first three, and a tag with neither separator becomes a
   * language-only Locale.
   */
  static Locale parseLanguageTag(String languageTag) {
    String[] split;
    if (languageTag.contains("-")) {
      split = languageTag.split("-", -1);
      if (split.length > 2) {
        return new Locale(split[0], split[1], split[2]);
      } else if (split.length > 1) {
        return new Locale(split[0], split[1]);
      } else if (split.length == 1) {
        return new Locale(split[0]);
      }
    } else if (!languageTag.contains("_")) {
      return new Locale(languageTag);
    } else {
      split = languageTag.split("_", -1);
      if (split.length > 2) {
        return new Locale(split[0], split[1], split[2]);
      } else if (split.length > 1) {
        return new Locale(split[0], split[1]);
      } else {
        if (split.length == 1) {
          return new Locale(split[0]);
        }
      }
    }
    throw new IllegalArgumentException("Can not parse language tag: [" + languageTag + "]");
  }

  public static LocaleListCompat wrap(LocaleList locales) {
    return new LocaleListCompat(new LocaleListPlatformImpl(locales));
  }

  public Locale get(int index) {
    return impl.get(index);
  }

  public boolean equals(Object obj) {
    return (obj instanceof LocaleListCompat) && impl.equals(((LocaleListCompat) obj).impl);
  }

  public int hashCode() {
    return impl.hashCode();
  }

  public String toString() {
    return impl.toString();
  }
}
