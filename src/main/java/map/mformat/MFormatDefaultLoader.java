/*
 * Builds an MFormatVersion from the 26-byte version record of a native map data loader, either an
 * AmsLoader or an NTNvAmsExtLoader reading through a file accessor.
 */
package map.mformat;

import android.text.TextUtils;

import com.sysazo.components.common.fileaccessor.NTFileAccessor;
import com.sysazo.components.common.internal.access.NTNvAmsExtLoader;
import com.sysazo.components.common.internal.access.NTNvLoader;

import ams.AmsLoader;

public final class MFormatDefaultLoader extends MFormatBase {
    public NTNvAmsExtLoader amsLoader = null;

    public MFormatDefaultLoader() {
        super(null);

        this.amsLoader = new AmsLoader(0);
        this.version = new MFormatVersion();

        // The key starts null, so the version is read from a second AmsLoader, which is destroyed
        // right after the read.
        String mformatKey = null;
        if (TextUtils.isEmpty(mformatKey)) {
            NTNvLoader loader = new AmsLoader(1024 * 100);
            // version strings are 26 bytes long
            byte[] token = new byte[26];
            loader.readVersion(token);
            loader.destroy();
            // Any bytes the read leaves unfilled stay zero, and parseVersion drops those trailing
            // NULs.
            mformatKey = new String(token);
        }
        if (null != mformatKey) {
            this.version.setVersion2(mformatKey);
        }
    }
    public MFormatDefaultLoader(NTFileAccessor fileAccessor) {
        // The base key is the fixed text "dummy", unlike the null key of the no-argument
        // constructor.
        super("dummy");

        this.amsLoader = new NTNvAmsExtLoader(fileAccessor, 1);
        this.version = new MFormatVersion();
        byte buffer[] = new byte[26];
        this.amsLoader.readVersion(buffer);
        String dummyKey = new String(buffer);
        this.version.setVersion2(dummyKey);
    }
}
