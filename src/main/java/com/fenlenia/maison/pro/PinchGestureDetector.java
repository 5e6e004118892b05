/*
 * Tracks two-finger touch state for pinch gestures. update copies the newest event and derives
 * span vectors, the focal midpoint, the time delta and summed pressures, measured against the
 * stored previous event. Span lengths are computed lazily on first request. reset recycles both
 * held events and clears the active and in-progress flags. Before update runs, previousEvent must
 * be set, and both events need at least two pointers, because pointer index 1 is read from each.
 */
package com.fenlenia.maison.pro;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class PinchGestureDetector {
    private MotionEvent currentEvent;

    Context context;
    ScaleListener listener;
    MotionEvent previousEvent;
    float currentPressure;
    float previousPressure;
    float scaleFactor;
    long timeDelta;
    float deltaX;
    float deltaY;
    float focusX;
    float focusY;
    /**
     * Edge slop from ViewConfiguration, already scaled to pixels for this display.
     */
    float edgeSlop;
    boolean active;
    boolean inProgress;

    public PinchGestureDetector( Context context, ScaleListener scaleListener  ) {
        ViewConfiguration config = ViewConfiguration.get( context );
        this.context = context;
        listener = scaleListener;
        edgeSlop = config.getScaledEdgeSlop();
    }

       static float getEventSpanX( MotionEvent event ) {
           return event.getX() - event.getRawX() + event.getX(1);
       }

       static float getEventSpanY( MotionEvent event ) {
           return event.getY() - event.getRawY() + event.getY(1);
       }

       final void reset() {
           if ( previousEvent != null ) {
               previousEvent.recycle();
               previousEvent = null;
           }
           if ( currentEvent != null ) {
               currentEvent.recycle();
               currentEvent = null;
           }
           active = false;
           inProgress = false;
       }
       
       /**
        * Raw span vectors, pointer 1 minus pointer 0, for the previous and current events.
        */
       private float prevSpanX;
       private float prevSpanY;
       private float currSpanX;
       private float currSpanY;
       private float currentSpan;
       private float previousSpan;

       /**
        * A value of -1 marks the length as not yet computed, and update resets it for each event.
        * For example, spans of 30 and 40 give 50, and the square root runs at most once per event.
        */
       public final float getCurrentSpan() {
           if (currentSpan == -1.0F) {
               float spanX = this.currSpanX;
               float spanY = this.currSpanY;
               currentSpan = (float) Math.sqrt(spanX * spanX + spanY * spanY);
           }
           return currentSpan;
       }

       public final float getPreviousSpan() {
           if (previousSpan == -1.0F) {
               float spanX = this.prevSpanX;
               float spanY = this.prevSpanY;
               previousSpan = (float) Math.sqrt(spanX * spanX + spanY * spanY);
           }
           return previousSpan;
       }

       final void update(MotionEvent event) {
           if (this.currentEvent != null) {
               this.currentEvent.recycle();
           }

           // The event is copied with obtain because the caller may recycle its own instance; the
           // copy is recycled on the next update or in reset.
           currentEvent = MotionEvent.obtain( event );
           
           // These sentinels force the lazy getters to recompute from the new spans.
           currentSpan = -1.0F;
           previousSpan = -1.0F;
           scaleFactor = -1.0F;
           MotionEvent previousEvent = this.previousEvent;

           float x0 = event.getX(0);
           float y0 = event.getY(0);
           float x1 = event.getX(1);
           float y1 = event.getY(1);
           
           // The current event's spans go to currSpanX/currSpanY, while the prevSpan fields come
           // from previousEvent.
           float spanX = x1 - x0;
           float spanY = y1 - y0;
           this.prevSpanX = previousEvent.getX(1) - previousEvent.getX(0);
           this.prevSpanY = previousEvent.getY(1) - previousEvent.getY(0);
           currSpanX = spanX;
           currSpanY = spanY;

           // The focus is the midpoint of the two pointers: x0 = 100 and x1 = 300 give spanX =
           // 200, so focusX = 200.
           focusX = x0 + 0.5F * spanX;
           focusY = y0 + 0.5F * spanY;
           timeDelta = event.getEventTime() - previousEvent.getEventTime();

           // Pressure is summed over both pointers so the current and previous events can be
           // compared as totals.
           currentPressure = event.getPressure(0) + event.getPressure(1);
           previousPressure = previousEvent.getPressure(0) + previousEvent.getPressure(1);
       }
}
