/*
 * Reads a configuration's locales: the full LocaleList on API 24 and later, otherwise the single
 * legacy locale field.
 */
package app.support;

import android.content.res.Configuration;
import android.os.Build;

public final class ConfigurationCompat {
  public static LocaleListCompat fromConfiguration(Configuration config) {
    return Build.VERSION.SDK_INT >= 24 ? LocaleListCompat.wrap(config.getLocales()) : LocaleListCompat.fromLocales(config.locale);
  }
}
