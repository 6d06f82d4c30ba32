package com.meldalin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.After;
import org.junit.Before;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What Android does for the app around each test that Robolectric leaves out: starts the content
 * provider of the manifest that starts Firebase, gives the package its signature, and ends the process-wide Koin and Firebase state
 * afterwards, so the next test's App starts afresh. Also brings the server stand-in up.
 */
public abstract class Host {
  static {
    Backend.SERVER.baseUrl();
  }

  @Before
  public void startProviders() {
    // An installed app always has a signing certificate; Robolectric's package has none.
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
        new Signature[] {new Signature("0123456789abcdef")};
    Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.meldalin.firebaseinitprovider");
  }

  @After
  public void endProcessState() {
    GlobalContext.INSTANCE.stopKoin();
    FirebaseApp.clearInstancesForTest();
  }
}
