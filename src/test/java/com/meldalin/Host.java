package com.meldalin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import kotlin.jvm.JvmClassMappingKt;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;

/**
 * What Android does for the app around each test that Robolectric leaves out: starts the content
 * provider of the manifest that starts Firebase, gives the package its signature, and
 * afterwards lets the app's calls finish and ends the process-wide Koin and Firebase state, so the
 * next test's App starts afresh. Also brings the server stand-in up.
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
  public void endProcessState() throws InterruptedException {
    // The app's calls still under way end and post their results within this test (whose looper
    // Robolectric then clears), not in the next one.
    if (GlobalContext.INSTANCE.getOrNull() != null) {
      Retrofit retrofit = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(Retrofit.class), null, null);
      Dispatcher calls = ((OkHttpClient) retrofit.callFactory()).dispatcher();
      for (int quiet = 0; quiet < 5; quiet = calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? quiet + 1 : 0) {
        Thread.sleep(20);
      }
    }
    GlobalContext.INSTANCE.stopKoin();
    FirebaseApp.clearInstancesForTest();
  }
}
