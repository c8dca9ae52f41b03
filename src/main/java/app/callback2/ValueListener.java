/*
 * Callback interface that receives a ValueResponse whenever a value changes.
 */
package app.callback2;

import app.response.ValueResponse;

public interface ValueListener {
  void onChanged(ValueResponse response);
}
