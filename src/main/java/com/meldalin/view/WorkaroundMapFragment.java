package com.meldalin.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * Map fragment that reports touch down and up to a listener while still passing every event on.
 */
public class WorkaroundMapFragment extends SupportMapFragment {

    private OnTouchListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mapLayoutView = super.onCreateView(inflater, container, savedInstanceState);
        // Added last with MATCH_PARENT, so it spans the whole map above the map's own views.
        TouchableWrapper frameLayout = new TouchableWrapper(getActivity());
        // setting the map layout background for the touch events to work
        frameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ((ViewGroup) mapLayoutView).addView(frameLayout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

        return mapLayoutView;

    }

    /**
     * Must be set before the first touch, because onTouch is called without a null check.
     */
    public void setListener(OnTouchListener listener) {
        mListener = listener;
    }

    public interface OnTouchListener {
        void onTouch();
    }

    public class TouchableWrapper extends FrameLayout {

        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // Only plain down and up are reported; other actions pass through with no callback.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    mListener.onTouch();
                    break;
            }
            // Always delegates, so the listener only observes events.
            return super.dispatchTouchEvent(event);
        }
    }

}
