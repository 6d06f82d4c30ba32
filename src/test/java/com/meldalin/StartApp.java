/*
 * Resolves the launcher activity the way the platform does, from a MAIN and LAUNCHER intent
 * limited to the app's package, and builds it. It then waits for the next activity that one starts
 * and builds that too. For each, it prints the class name and the non-empty texts of its visible
 * views, found by walking the decor view tree depth-first.
 */
package com.meldalin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (run only on request: `-Dtest=StartApp`): the server stand-in, the real
 * App and the manifest's launcher activity under Robolectric; prints the screen reached after the
 * splash with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends Host {

  @Test
  public void start() throws Exception {
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    // Takes the first resolved match; if the manifest declares no launcher activity, get(0) throws
    // and the run stops.
    ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
    Class<? extends Activity> first = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
    System.out.println("server stand-in: " + Backend.SERVER.baseUrl());
    Activity activity = Robolectric.buildActivity(first, main).setup().get();
    print("launcher", activity);

    Intent[] next = new Intent[1];
    // The one-slot array carries the started intent out of the lambda, which cannot assign a
    // local, so one condition both polls and stores.
    Backend.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
    Class<? extends Activity> reached = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
    print("reached", Robolectric.buildActivity(reached, next[0]).setup().get());
  }

  private static void print(String what, Activity activity) {
    System.out.println(what + ": " + activity.getClass().getName());
    texts(activity.getWindow().getDecorView());
  }

  private static void texts(View view) {
    // A view that is not VISIBLE ends the walk for its whole subtree, so texts inside an invisible
    // or gone container are never printed.
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  \"" + ((TextView) view).getText() + "\"");
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i));
    }
  }
}
