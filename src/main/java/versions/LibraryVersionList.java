/*
 * Builds a space-separated name/version string. The given set is joined once, at construction.
 * Each getVersionString call then appends a snapshot of the Joiner's shared set, so the Joiner
 * must be the no-argument form.
 */
package versions;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LibraryVersionList
  implements VersionProvider
{

  public final String versions;
  public final Joiner joiner;

  public LibraryVersionList(Set<RenderItem> set, Joiner joiner1)
  {
    versions = joinVersions(set);
    joiner = joiner1;
  }

  /**
   * Joins the items in set iteration order; for example, a/1 and b/2 become "a/1 b/2". An empty
   * set gives "".
   */
  public static String joinVersions(Set<RenderItem> set)
  {
    StringBuilder stringbuilder = new StringBuilder();
    Iterator iterator = set.iterator();
    while(iterator.hasNext()) 
    {
        RenderItem renderitem = (RenderItem)iterator.next();
        stringbuilder.append(renderitem.getLibraryName());
        stringbuilder.append('/');
        stringbuilder.append(renderitem.getVersion());
        if(iterator.hasNext())
            stringbuilder.append(' ');
    }
    return stringbuilder.toString();
  }

  @Override
  public final String getVersionString()
  {
      Joiner joiner1 = joiner;
      Set set1;
      // Copies the set while holding its lock, so that additions made by code synchronizing on the
      // same set cannot change it during the copy. The LinkedHashSet keeps the source's iteration
      // order.
      synchronized((Set) joiner1.COMPATIBLE_VERSIONS)
      {
      set1 = Collections.unmodifiableSet(new LinkedHashSet((Set) joiner1.COMPATIBLE_VERSIONS));
      }
      // With no extra versions, the string from construction is returned unchanged. Otherwise, for
      // example, "a/1" plus c/3 gives "a/1 c/3".
      if(set1.isEmpty())
          return versions;
      StringBuilder stringbuilder = new StringBuilder(versions);
      stringbuilder.append(' ');
      stringbuilder.append(joinVersions(set1));
      return stringbuilder.toString();
  }
}
