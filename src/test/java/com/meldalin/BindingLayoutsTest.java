/*
 * Inflates every layout file found under src/main/res/layout, once under "en" and once under "ar"
 * qualifiers, in a bare themed AppCompatActivity. A layout is inflated through DataBindingUtil
 * when it has a data binding; otherwise through its generated ViewBinding's static inflate;
 * otherwise through plain inflation. For each binding, every public, non-static View field must be
 * non-null, except the pairs listed in VARIANT_ONLY. The Arabic variants found are counted against
 * a fixed total.
 */
package com.meldalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout inflates through its binding: the mapper hands back the Impl (the ArImpl under an
 * Arabic locale where a layout-ar variant exists), and no view the binding holds is left null.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest extends Host {
  /** Fields an Impl passes as null on purpose: only the other variant's layout has that view. */
  private static final Set<String> VARIANT_ONLY = Set.of(
      "FragmentLoginBindingImpl.etCountryCodeLayout", "FragmentForgotPasswordBindingImpl.etCountryCodeLayout",
      "FragmentRegisterNumberBindingImpl.etCountryCodeLayout", "FragmentEndRideDialogBindingArImpl.animationView",
      "FragmentEndRideDialogBindingArImpl.imageLayout");

  @Test
  public void everyLayoutBindsItsViews() throws Exception {
    List<String> arImpls = new ArrayList<>();
    for (String locale : new String[] {"en", "ar"}) {
      RuntimeEnvironment.setQualifiers(locale);
      AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
      activity.setTheme(R.style.AppTheme);
      LayoutInflater inflater = LayoutInflater.from(activity);
      FrameLayout parent = new FrameLayout(activity);
      activity.setContentView(parent);
      for (String file : new File("src/main/res/layout").list()) {
        String name = file.replace(".xml", "");
        // The resource id is read by reflection from R.layout, using the file name as the field
        // name.
        int id = R.layout.class.getField(name).getInt(null);
        String bindingName = "com.meldalin.databinding." + camel(name) + "Binding";
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
        Object bound;
        if (binding != null) {
          String impl = binding.getClass().getSimpleName();
          // For example, fragment_login must bind as FragmentLoginBindingImpl; an ArImpl is
          // accepted only under "ar", so one seen under "en" fails here.
          assertTrue(name + " -> " + impl, impl.equals(camel(name) + (locale.equals("ar") && impl.endsWith("ArImpl") ? "BindingArImpl" : "BindingImpl")));
          // Only "ar" runs reach this line with an ArImpl, so each layout with an Arabic variant
          // is counted once.
          if (impl.endsWith("ArImpl")) arImpls.add(name);
          bound = binding;
        } else if (classExists(bindingName) && ViewBinding.class.isAssignableFrom(Class.forName(bindingName))) {
          bound = Class.forName(bindingName).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } else {
          assertNotNull(name + " inflates", inflater.inflate(id, parent, false));
          continue;
        }
        for (Field view : bound.getClass().getFields()) {
          if (View.class.isAssignableFrom(view.getType()) && !Modifier.isStatic(view.getModifiers())
              && !VARIANT_ONLY.contains(bound.getClass().getSimpleName() + "." + view.getName())) {
            assertNotNull(name + "." + view.getName() + " (" + locale + ")", view.get(bound));
          }
        }
      }
    }
    // The expected number of layouts that resolve to their Arabic implementation under "ar".
    assertEquals(43, arImpls.size());
  }

  private static String camel(String name) {
    StringBuilder out = new StringBuilder();
    // Upper-cases the first letter of each underscore-separated part: "fragment_end_ride_dialog"
    // becomes "FragmentEndRideDialog".
    for (String part : name.split("_")) out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    return out.toString();
  }

  private static boolean classExists(String name) {
    try {
      Class.forName(name);
      return true;
    } catch (ClassNotFoundException e) {
      return false;
    }
  }
}
