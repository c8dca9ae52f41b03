/*
 * Minimal locale-list contract: indexed access plus the wrapped underlying list object.
 */
package app.support;

import java.util.Locale;

interface LocaleListInterface {
  Locale get(int index);

  Object unwrap();
}
