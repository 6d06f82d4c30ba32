// Stand-in for the phone's camera, for tests: Robolectric has no camera device, and CameraX needs one
// (and its camera2 implementation) to start. These Robolectric shadows of CameraX's entry points hand
// the app a camera that binds the use cases it is given and, for a picture, writes one plain frame to
// the file the app names. Use with @Config(shadows = {PhoneCamera.Provider.class,
// PhoneCamera.ProviderInstance.class, PhoneCamera.Capture.class}, instrumentedPackages =
// {"androidx.camera.lifecycle", "androidx.camera.core"}).
package com.meldalin.stubs.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

public final class PhoneCamera {
    /** The use cases bound to the camera now. */
    private static final Set<UseCase> bound = Collections.newSetFromMap(new WeakHashMap<>());

    private PhoneCamera() {}

    /** ProcessCameraProvider.getInstance, as Kotlin callers reach it: a provider at once. */
    @Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider$Companion")
    public static class Provider {
        @Implementation
        protected ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
            return Futures.immediateFuture(ReflectionHelpers.callConstructor(ProcessCameraProvider.class,
                    ClassParameter.from(LifecycleCameraProviderImpl.class, new LifecycleCameraProviderImpl())));
        }
    }

    /** The provider's binding: the back camera (no flash unit) takes the use cases. */
    @Implements(ProcessCameraProvider.class)
    public static class ProviderInstance {
        @Implementation
        protected Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
            Collections.addAll(bound, useCases);
            return (Camera) Proxy.newProxyInstance(Camera.class.getClassLoader(),
                    new Class<?>[] {Camera.class, CameraInfo.class, CameraControl.class}, (camera, method, args) -> {
                        switch (method.getName()) {
                            case "getCameraInfo":
                            case "getCameraControl":
                                return camera;
                            case "hasFlashUnit":
                                return false;
                            case "enableTorch":
                            case "startFocusAndMetering":
                            case "cancelFocusAndMetering":
                                return Futures.immediateFuture(null);
                            default:
                                throw new UnsupportedOperationException(method.getName());
                        }
                    });
        }

        @Implementation
        protected void unbindAll() {
            bound.clear();
        }
    }

    /** A picture of a bound capture: one plain frame, written to the file, then the app's callback on its executor. */
    @Implements(ImageCapture.class)
    public static class Capture {
        @org.robolectric.annotation.RealObject private ImageCapture capture;

        @Implementation
        protected void takePicture(ImageCapture.OutputFileOptions options, Executor executor,
                ImageCapture.OnImageSavedCallback callback) {
            if (!bound.contains(capture)) {
                executor.execute(() -> callback.onError(new ImageCaptureException(
                        ImageCapture.ERROR_INVALID_CAMERA, "Not bound to a camera", null)));
                return;
            }
            Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
            try (OutputStream out = new FileOutputStream(options.getFile())) {
                frame.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                executor.execute(() -> callback.onError(new ImageCaptureException(
                        ImageCapture.ERROR_FILE_IO, e.getMessage(), e)));
                return;
            }
            executor.execute(() -> callback.onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(options.getFile()))));
        }
    }

    /** Whether a use case of this type is bound to the camera now. */
    public static boolean isBound(Class<? extends UseCase> type) {
        return bound.stream().anyMatch(type::isInstance);
    }
}
