/*
 * Builds an NTNvFbxes model from the file directory + separator + name + ".fbxes", or returns null
 * when that file is absent; for directory "models" and name "pin" on Android the path is
 * "models/pin.fbxes".
 */
package app.map.marker;

import android.content.Context;

import app.geo.LoadableModel;

import com.sysazo.components.map3.render.ndk.gl.objes.NTNvFbxes;

import java.io.File;

public final class FbxesLoader extends LoadableModel {
    public String directory;

    public FbxesLoader(Context context, String directory, String name) {
        super(context, name);
        this.directory = directory;
    }

    @Override
    public final NTNvFbxes loadModel() {
        String path = directory + File.separator + name + ".fbxes";
        if (!(new File(path)).exists()) {
            return null;
        }
        return new NTNvFbxes(path);
    }
}
