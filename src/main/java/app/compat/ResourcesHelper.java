/*
 * Forwards a density-specific resource lookup to Resources, which writes the result into the
 * caller's outValue.
 */
package app.compat;

import android.content.res.Resources;
import android.util.TypedValue;

public class ResourcesHelper {
  public static void getValueForDensity(Resources res, int id, int density, TypedValue outValue, boolean resolveRefs) {
    res.getValueForDensity(id, density, outValue, resolveRefs);
  }
}
