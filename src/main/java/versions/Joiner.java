/*
 * Serves three roles, chosen by the constructor: with a String it is a separator-based joiner,
 * with no argument it is a mutable HashSet of extra versions that LibraryVersionList reads, and
 * with a List it is a single-event list. Each method casts COMPATIBLE_VERSIONS to the type its
 * role needs, so using a method with the wrong form throws ClassCastException.
 */
package versions;

import events.EventList;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class Joiner
  implements EventList
{

  public static volatile Joiner sharedInstance;
  // Holds the separator, the version set or the item list, depending on the constructor.
  public final Object COMPATIBLE_VERSIONS;

  public Joiner(List items)
  {
    COMPATIBLE_VERSIONS = items;
  }

  /**
   * Writes the parts with the separator only between them. For parts "a", 1, "b" and separator ",
   * " the result is "a, 1, b". A null part throws NullPointerException, and an empty iterator
   * leaves appendable unchanged.
   */
  public final Appendable appendTo(Appendable appendable, Iterator iterator) throws IOException
  {
    if (iterator.hasNext())
    {
      Object part = iterator.next();
      Objects.requireNonNull(part);
      appendable.append(part instanceof CharSequence ? (CharSequence) part : part.toString());
      while (iterator.hasNext())
      {
        appendable.append((String) COMPATIBLE_VERSIONS);
        Object nextPart = iterator.next();
        Objects.requireNonNull(nextPart);
        appendable.append(nextPart instanceof CharSequence ? (CharSequence) nextPart : nextPart.toString());
      }
    }
    return appendable;
  }

  public Joiner()
  {
    COMPATIBLE_VERSIONS = new HashSet();
  }

  public Joiner(String separator)
  {
    // Rejects a null separator at construction, before appendTo can append it.
    if (separator == null)
    {
      throw new NullPointerException();
    } else
    {
      COMPATIBLE_VERSIONS = separator;
      return;
    }
  }

  /**
   * Reports exactly one event, at time 0. getEventsAt returns the item list for any time, and
   * getNextEventIndex returns -1 for any time.
   */
  @Override
  public final int getEventCount() 
  {
      return 1;
  }

  @Override
  public final List getEventsAt(long l) 
  {
      return (List)COMPATIBLE_VERSIONS;
  }

  @Override
  public final int getNextEventIndex(long l) 
  {
      return -1;
  }

  @Override
  public final long getEventTime(int i) 
  {
      return 0L;
  }

}
