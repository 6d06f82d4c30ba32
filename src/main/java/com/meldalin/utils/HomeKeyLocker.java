package com.meldalin.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.meldalin.R;

/**
 * Keeps at most one overlay dialog at a time, so lock and unlock can each be called repeatedly.
 */
public class HomeKeyLocker {
    private OverlayDialog mOverlayDialog;

    public void lock(Activity activity) {
        // Calling lock while already locked does nothing, so overlays never stack.
        if (mOverlayDialog == null) {
            // lock home key.
            mOverlayDialog = new OverlayDialog(activity);
            mOverlayDialog.show();
        }
    }

    public void unlock() {
        if (mOverlayDialog != null) {
            // unlock home key.
            mOverlayDialog.dismiss();
            // Cleared so a later lock creates and shows a fresh overlay.
            mOverlayDialog = null;
        }
    }

    private static class OverlayDialog extends AlertDialog {

        public OverlayDialog(Activity activity) {
            super(activity, R.style.OverlayDialog);
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            // From Android O, apps must use TYPE_APPLICATION_OVERLAY; TYPE_PHONE serves older
            // releases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                attr.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                attr.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            attr.dimAmount = 0;
            // No dim and a zero-sized window keep the overlay out of sight.
            attr.width = 0;
            attr.height = 0;
            attr.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(attr);
            // The 0x00ffffff mask overwrites every flag in those bits, leaving only these two set
            // there.
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    0x00ffffff
            );
            setOwnerActivity(activity);
            // The back key cannot dismiss it; only unlock removes it.
            setCancelable(false);
        }

        @Override
        protected final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout view = new FrameLayout(getContext());
            view.setBackgroundColor(Color.TRANSPARENT);
            setContentView(view);
        }

        @Override
        public final boolean dispatchTouchEvent(MotionEvent ev) {
            // Marks every touch delivered to this window as handled.
            return true;
        }
    }
}
