/*
 * Loads an ams resource at construction: it opens the "navigation" zip accessor, passes the
 * accessor's handle to the inherited create with "mformat/ams" and 1, stores the result in
 * pointer, then closes the accessor.
 */
package ams;

import com.sysazo.components.common.fileaccessor.NTFileAccessor;
import com.sysazo.components.common.fileaccessor.NTPlainZipAccessor;
import com.sysazo.components.common.internal.access.NTNvAmsExtLoader;

import app.util.NtLogger;

import java.io.IOException;

public final class AmsLoader extends NTNvAmsExtLoader {

  public AmsLoader(int zoom) {
    super(zoom);
    try
    {
      NTFileAccessor ntfileaccessor = new NTPlainZipAccessor(null, "navigation");
      pointer = create(ntfileaccessor.handle, "mformat/ams", 1);
      ntfileaccessor.close();
      return;
    }
    catch(IOException ioexception)
    {
      // An IOException from anywhere in the try block is logged and rethrown unchecked, so the
      // constructor fails instead of returning.
      NtLogger.errorWithException(AmsLoader.class.getName(), ioexception);
      throw new RuntimeException(ioexception);
    }
  }
}
