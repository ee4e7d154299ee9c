/*
 * Value object pairing a library name with a version, both required to be non-null. equals
 * compares against any RenderItem through its getters, so instances can equal other RenderItem
 * implementations with the same name and version.
 */
package versions;

import java.util.Objects;

/** Immutable pair of a library name and its version. */
public final class LibraryVersion extends RenderItem {

  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    } else {
      this.libraryName = libraryName;
      if (version == null) {
        throw new NullPointerException("Null version");
      } else {
        this.version = version;
      }
    }
  }

  @Override
  public final boolean equals(Object o) {
    // The same instance is equal; anything that is not a RenderItem is not.
    boolean flag = true;
    if (o != this) {
      if (o instanceof RenderItem) {
        RenderItem item = (RenderItem) o;
        if (libraryName.equals(item.getLibraryName()) && version.equals(item.getVersion())) {
          return flag;
        } else {
          flag = false;
        }
      } else {
        return false;
      }
    }
    return flag;
  }

  @Override
  public final int hashCode() {
    // Multiplication binds tighter than xor, so this computes ((nameHash ^ 1000003) * 1000003) ^
    // versionHash, with int overflow wrapping.
    return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
  }

  @Override
  public final String toString() {
    String s = libraryName;
    String s1 = version;
    // The fixed text is 38 characters, so a spare 50 means the builder never has to grow. A sample
    // result is LibraryVersion{libraryName=x, version=1.0}.
    StringBuilder stringbuilder = new StringBuilder(s.length() + 50 + s1.length());
    stringbuilder.append("LibraryVersion{libraryName=");
    stringbuilder.append(s);
    stringbuilder.append(", version=");
    stringbuilder.append(s1);
    stringbuilder.append("}");
    return stringbuilder.toString();
  }

  @Override
  public final String getLibraryName() {
    return libraryName;
  }

  @Override
  public final String getVersion() {
    return version;
  }
}
