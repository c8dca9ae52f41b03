/*
 * Supplies Gson by calling provideGson on the NetworkModule it holds; it needs no other
 * dependency.
 */
package app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonProvider implements Factory<Gson> {
  private final NetworkModule module;

  public GsonProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return proxyProvideGson(module);
  }

  public static GsonProvider create(NetworkModule module) {
    return new GsonProvider(module);
  }

  public static Gson proxyProvideGson(NetworkModule instance) {
    // Throws a NullPointerException if provideGson returns null, so a null Gson is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
