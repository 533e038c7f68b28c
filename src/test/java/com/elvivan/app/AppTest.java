/*
 * Robolectric tests that look up the app's generated resource ids in the test application's
 * Resources, shared through one field. One test walks every nested class of R by reflection and
 * checks that each id maps back to its own type and name. The others check the dev server host and
 * port, that the launch intent starts MainActivity with its title and theme, and that a drawable
 * and a font load through R.
 */
package com.elvivan.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import java.io.DataInputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
private final Resources res = RuntimeEnvironment.getApplication().getResources();

@Test
public void everyIdNamesItsResource() throws Exception {
for (Class<?> type : R.class.getDeclaredClasses()) {
for (Field field : type.getFields()) {
// Style resource names use dots but R fields use underscores, so a field such as Theme_App is
// compared as style/Theme.App.
String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
assertEquals("com.elvivan.app:" + type.getSimpleName() + "/" + name, res.getResourceName(field.getInt(null)));
}
}
}

@Test
public void devServerIsThisMachine() {
assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
}

@Test
public void launcherOpensMainActivityInAppTheme() {
Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.elvivan.app");
assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
assertEquals("App", activity.getTitle().toString());
TypedValue value = new TypedValue();
activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, false);
// Resolved without following references, so value.data holds the color resource id the theme
// points at, not the color value.
assertEquals(R.color.colorPrimary, value.data);
}

@Test
public void navigationIconAndFontLoadThroughR() throws Exception {
Drawable icon = res.getDrawable(R.drawable.node_modules_reactnavigation_elements_lib_module_assets_backicon, null);
assertEquals(24, icon.getIntrinsicWidth());
assertEquals(24, icon.getIntrinsicHeight());
try (DataInputStream font = new DataInputStream(res.openRawResource(R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_zocial))) {
// A TrueType font begins with the sfnt version 0x00010000, so these four bytes show the raw
// resource is a font file.
assertEquals(0x00010000, font.readInt());
}
}
}
