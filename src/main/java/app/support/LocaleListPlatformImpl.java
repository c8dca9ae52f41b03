/*
 * Wraps a platform LocaleList and delegates lookup, hashing and printing to it.
 */
package app.support;

import android.os.LocaleList;

import java.util.Locale;

final class LocaleListPlatformImpl implements LocaleListInterface {
  private final LocaleList localeList;

  LocaleListPlatformImpl(LocaleList localeList) {
    this.localeList = localeList;
  }

  public Object unwrap() {
    return localeList;
  }

  public boolean equals(Object other) {
    // Expects other to be a LocaleListInterface, as LocaleListCompat.equals supplies, and compares
    // the unwrapped lists.
    return localeList.equals(((LocaleListInterface) other).unwrap());
  }

  public Locale get(int index) {
    return localeList.get(index);
  }

  public int hashCode() {
    return localeList.hashCode();
  }

  public String toString() {
    return localeList.toString();
  }
}
