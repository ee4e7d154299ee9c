// Build driver for the libs module: runs Jetifier (com.android.tools.build.jetifier:jetifier-processor, its default
// config) over the named pre-AndroidX AARs in place, so that their classes, layout XML and manifest name androidx.*
// instead of android.support.*. Run by maven-antrun-plugin (java sourcefile) before the AARs are unpacked.
// Usage: java Jetify.java AAR_DIR NAME.aar...
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import com.android.tools.build.jetifier.processor.TransformationResult;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) throws Exception {
        File dir = new File(args[0]);
        File out = new File(dir.getParentFile(), "jetified");
        out.mkdirs();
        Set<FileMapping> mappings = new LinkedHashSet<>();
        for (int i = 1; i < args.length; i++) {
            File from = new File(dir, args[i]);
            if (!from.isFile()) throw new IllegalStateException("no such AAR: " + from);
            mappings.add(new FileMapping(from, new File(out, args[i])));
        }
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        if (config == null) throw new IllegalStateException("Jetifier's default config is missing");
        // config, reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing, allowAmbiguousPackages,
        // stripSignatures, dataBindingVersion: Jetifier's own defaults; rewritten entries are stamped now, so that the
        // unpack step's copy (which skips a jar older than the one in target/jars) takes the jetified classes.jar
        Processor processor = Processor.Companion.createProcessor4(config, false, false, true, false, false, null,
                TimestampsPolicy.Companion.getNOW());
        TransformationResult result = processor.transform2(mappings, true, false);
        for (FileMapping m : mappings) {
            Files.move(m.getTo().toPath(), m.getFrom().toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        System.out.println("jetified " + mappings.size() + " AARs (" + result.getNumberOfLibsModified() + " changed) in " + dir);
    }
}
