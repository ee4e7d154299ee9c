/*
 * Helpers that build components registered under RenderItem. One wraps a fixed LibraryVersion; the
 * other declares a required Context and leaves it to LibraryVersionRegistrar to extract the
 * version from that Context when the component is created.
 */
package versions;

import android.content.Context;

import components.Component;
import components.Dependency;

import factories.ComponentFactory;

public final class LibraryVersionComponents {

  public LibraryVersionComponents() {}

  public static Component<?> createVersionComponent(String s, String s1) {
    // A null name or version throws here, before any component is built.
    LibraryVersion libraryversion = new LibraryVersion(s, s1);
    Component.Builder builder = Component.builder(RenderItem.class);
    builder.factory = new ComponentFactory(libraryversion, 0);
    return builder.build();
  }

  public static Component<?> createExtractedVersionComponent(String s, VersionExtractor<Context> versionextractor)
  {
      Component.Builder builder = Component.builder(RenderItem.class);
      // Required because LibraryVersionRegistrar reads the Context from the container in create.
      builder.add(Dependency.required(Context.class));
      builder.factory = new LibraryVersionRegistrar(s, versionextractor);
      return builder.build();
  }



  public interface VersionExtractor<T>
  {

    /**
     * The result becomes the version, so it must not be null.
     */
    public abstract String extract(T obj);
  }
}
