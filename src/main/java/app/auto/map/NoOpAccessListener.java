/*
 * Map access listener that ignores both outcomes. Passing it where a listener is required means
 * access success and failure trigger nothing.
 */
package app.auto.map;

import com.sysazo.components.map3.options.access.NTOnAccessRequestListener;

import org.jetbrains.annotations.Nullable;

public final class NoOpAccessListener
  implements NTOnAccessRequestListener
{
  
  @Override
  public final void onAccessFailure(@Nullable NTOnAccessRequestListener.NTMapRequestType ntmaprequesttype)
  {
  }

  @Override
  public final void onAccessSuccess(@Nullable NTOnAccessRequestListener.NTMapRequestType ntmaprequesttype)
  {
  }
}
