/*
 * Finds every compiled class ending in Binding in three binding packages on the test class path
 * and calls its static inflate(LayoutInflater) by reflection with a themed inflater. Each failure
 * is collected rather than thrown, so one run reports every broken layout at once. The count check
 * at the end makes sure the scan really found bindings.
 */
package com.talvidex.today;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every hand-kept binding inflates its layout through its own inflate() and finds all its views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest {

    private static final String[] PACKAGES = {
            "com.solrelor.module_cdt.databinding", "com.talvidex.lib_user.databinding", "com.talvidex.main.databinding"};

    @Test
    public void everyBindingInflates() throws Exception {
        // The inflater carries the app theme, so theme attributes used in the layouts resolve when
        // they are inflated.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.solrelor.module_cdt.R.style.BaseNoActionBarTheme));
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : PACKAGES) {
            // The package is read as a directory, so the classes must be plain files: a resource
            // inside a jar gives a jar: URI, which new File(URI) rejects.
            File dir = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI());
            for (String name : dir.list()) {
                // Inner classes such as XBinding$1.class do not end this way and are skipped.
                if (!name.endsWith("Binding.class")) {
                    continue;
                }
                Class<?> type = Class.forName(pkg + "." + name.replace(".class", ""));
                Method inflate = type.getMethod("inflate", LayoutInflater.class);
                try {
                    ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                    assertNotNull(binding.getRoot());
                    count++;
                } catch (Exception e) {
                    // Method.invoke wraps what inflate throws in an InvocationTargetException, so
                    // its cause is reported; exceptions without a cause are reported as they are.
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    failures.add(type.getSimpleName() + ": " + cause);
                }
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Without this check, an empty or wrong directory would pass with no failures.
        assertTrue(count > 100);
    }
}
