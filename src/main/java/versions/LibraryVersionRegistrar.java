/*
 * Component provider that builds a LibraryVersion when the component is created. It fetches the
 * Context from the container, which must be a BicycleRequestParser because create casts it, and
 * passes that Context to the extractor.
 */
package versions;

import android.content.Context;

import components.BicycleRequestParser;
import components.ComponentContainer;
import components.ComponentProvider;

public final class LibraryVersionRegistrar implements ComponentProvider {

  public final String libraryName;
  public final LibraryVersionComponents.VersionExtractor<Context> extractor;

  @Override
  public final Object create(ComponentContainer componentcontainer) {
    String s = libraryName;
    // If the extractor returns null, LibraryVersion throws "Null version".
    return new LibraryVersion(s, extractor.extract((Context) ((BicycleRequestParser) componentcontainer).get(Context.class)));
  }

  public LibraryVersionRegistrar(String s, LibraryVersionComponents.VersionExtractor versionextractor)
  {
      libraryName = s;
      extractor = versionextractor;
  }
}
