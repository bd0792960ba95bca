/*
 * Reads the app's resources back through Robolectric's application Resources, held in one field.
 * One test walks every nested class of R by reflection and maps each id back to package, type and
 * name. Others compare fixed strings, an integer and colours, check that two themes point
 * attributes at the expected ids, and open every drawable, mipmap and raw file.
 */
package com.talsavex.islamiamadrasah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdResolvesToItsTypeAndName() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Style entries use dots where R fields use underscores, so Theme_App_SplashScreen is
        // compared as Theme.App.SplashScreen.
        String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
        // getInt(null) reads the static id value, and getResourceName returns it as
        // package:type/entry.
        assertEquals("com.talsavex.islamiamadrasah:" + type.getSimpleName() + "/" + name,
            res.getResourceName(field.getInt(null)));
      }
    }
  }

  @Test
  public void textsAndSettingsReadBack() {
    assertEquals("Islamia Madrasah", res.getString(R.string.app_name));
    assertEquals("contain", res.getString(R.string.expo_splash_screen_resize_mode));
    assertEquals("false", res.getString(R.string.expo_splash_screen_status_bar_translucent));
    assertEquals("light", res.getString(R.string.expo_system_ui_user_interface_style));
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void coloursReadBackAndThemesUseThem() {
    // Colours come back as packed ARGB ints; 0xff023c69 has alpha ff, fully opaque.
    assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
    assertEquals(0xffffffff, res.getColor(R.color.colorPrimaryDark, null));
    assertEquals(0xffffffff, res.getColor(R.color.iconBackground, null));
    assertEquals(0xffffffff, res.getColor(R.color.splashscreen_background, null));
    assertUses(R.style.AppTheme, new int[] {android.R.attr.colorPrimary, android.R.attr.colorPrimaryDark},
        R.color.colorPrimary, R.color.colorPrimaryDark);
    assertUses(R.style.Theme_App_SplashScreen,
        new int[] {android.R.attr.windowSplashScreenBackground, android.R.attr.windowSplashScreenAnimatedIcon},
        R.color.splashscreen_background, R.drawable.splashscreen_logo);
  }

  private void assertUses(int style, int[] attrs, int... ids) {
    // Index i of the array matches attrs[i], so ids must follow the same order; getResourceId
    // returns 0 for an unset attribute, which fails the comparison.
    TypedArray values = res.newTheme().obtainStyledAttributes(style, attrs);
    for (int i = 0; i < ids.length; i++) {
      assertEquals(ids[i], values.getResourceId(i, 0));
    }
  }

  @Test
  public void imagesIconsAndRawFilesOpen() throws Exception {
    for (Class<?> type : new Class<?>[] {R.drawable.class, R.mipmap.class}) {
      for (Field field : type.getDeclaredFields()) {
        assertNotNull(res.getDrawable(field.getInt(null), null));
      }
    }
    for (Field field : R.raw.class.getDeclaredFields()) {
      // Opening and closing each stream is the whole check; a missing file throws
      // Resources.NotFoundException.
      res.openRawResource(field.getInt(null)).close();
    }
  }
}
