/*
 * Starts an OSGi framework whose osgi.debug options file switches one option on and one off. It
 * installs the built bundle and loads Option and Debug through that bundle. It then calls Debug's
 * info and error with proxy options while capturing standard output. The test asserts that only
 * the enabled option's messages appear.
 */
package synetia.common.debug;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.jar.Manifest;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.osgi.framework.Bundle;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/**
 * Debug in its host: the built bundle (target/classes) started in an Equinox framework whose debug
 * options turn one option on and one off.
 */
class DebugTest {

    /**
     * Relative to the working directory, so the build must have filled target/classes, including
     * its manifest, before this runs.
     */
    private static final Path BUNDLE = Path.of("target/classes");

    /**
     * The packages the bundle imports, but for those the framework exports itself, so that the
     * system bundle exports them from the test classpath.
     */
    private static String platformPackages() throws Exception {
        // The manifest must declare Import-Package; otherwise getValue answers null and the split
        // fails.
        try (InputStream in = Files.newInputStream(BUNDLE.resolve("META-INF/MANIFEST.MF"))) {
            String imports = new Manifest(in).getMainAttributes().getValue(Constants.IMPORT_PACKAGE);
            // Each entry is trimmed so that startsWith sees the package name first.
            return Arrays.stream(imports.split(",")).map(String::trim).filter(p -> !p.startsWith("org.osgi.") && !p.startsWith("org.eclipse.osgi."))
                    .collect(Collectors.joining(","));
        }
    }

    /**
     * Builds a proxy of the bundle's Option interface that answers fullOption and getMasterSwitch.
     * Every other method answers null, including equals and hashCode, whose primitive results
     * cannot take null.
     */
    private static Object option(Class<?> pOptionType, String pFullOption, Object pMasterSwitch) {
        return Proxy.newProxyInstance(pOptionType.getClassLoader(), new Class<?>[] { pOptionType }, (proxy, method, args) -> {
            switch (method.getName()) {
            case "fullOption": return pFullOption;
            case "getMasterSwitch": return pMasterSwitch;
            default: return null;
            }
        });
    }

    @Test
    void logsWhatTheOptionsTurnOn(@TempDir Path pDir) throws Exception {
        // The master switch is on; under it, the "on" option is true and the "off" option is
        // false.
        Path options = Files.writeString(pDir.resolve(".options"), "synetia.common/debug=true\nsynetia.common/debug/on=true\nsynetia.common/debug/off=false\n");
        // Uses the first FrameworkFactory on the classpath. Storage is cleaned on first init, so
        // each run starts from the fresh temp directory.
        Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(Map.of(
                Constants.FRAMEWORK_STORAGE, pDir.resolve("storage").toString(),
                Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT,
                Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, platformPackages(),
                "osgi.debug", options.toString()));
        // Kept so the finally block can restore it.
        PrintStream stdout = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        framework.start();
        try {
            Bundle bundle = framework.getBundleContext().installBundle(BUNDLE.toUri().toString());
            bundle.start();
            // Option.class in the test comes from a different class loader than the bundle's copy,
            // so it is a different type. The types must be loaded through the bundle, or getMethod
            // would not match Debug's signatures.
            Class<?> optionType = bundle.loadClass(Option.class.getName());
            Class<?> debugType = bundle.loadClass(Debug.class.getName());
            // The master has no master switch of its own; the on and off options both point to it.
            Object master = option(optionType, "synetia.common/debug", null);
            Object on = option(optionType, "synetia.common/debug/on", master);
            Object off = option(optionType, "synetia.common/debug/off", master);
            Method info = debugType.getMethod("info", optionType, String.class);
            Method error = debugType.getMethod("error", optionType, String.class, Throwable.class);

            // Redirected only after the framework and bundle have started, so the log holds just
            // the output of the Debug calls.
            System.setOut(new PrintStream(log, true));
            Object debug = debugType.getMethod("getInstance").invoke(null);
            info.invoke(debug, on, "info on");
            info.invoke(debug, off, "info off");
            error.invoke(debug, on, "error on", null);
        } finally {
            // Restored before stopping, so framework shutdown output goes to the real console.
            System.setOut(stdout);
            framework.stop();
            framework.waitForStop(10000);
        }
        String logged = log.toString();
        // Echoes the captured text to the real console, to help read a failure.
        System.out.print(logged);
        assertTrue(logged.contains("INFO: synetia.common code=0 info on"), logged);
        assertFalse(logged.contains("info off"), logged);
        assertTrue(logged.contains("ERROR: synetia.common code=0 error on"), logged);
    }

}
