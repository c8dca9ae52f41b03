/*
 * Answers locale lookups by index, and gives a list form, from its own copy of the given array.
 */
package app.support;

import java.util.Arrays;
import java.util.Locale;

/**
 * The locale list before API 24: a plain array of locales.
 */
final class LocaleListLegacyImpl implements LocaleListInterface {
  private final Locale[] locales;

  LocaleListLegacyImpl(Locale... locales) {
    this.locales = locales.clone();
  }

  @Override
  public Locale get(int index) {
    // An index that is negative or past the end returns null instead of throwing.
    return index >= 0 && index < locales.length ? locales[index] : null;
  }

  @Override
  public Object unwrap() {
    return Arrays.asList(locales);
  }
}
