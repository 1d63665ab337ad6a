/*
 * Drag handler for the floating overlay bubble. Every touch on a visible, populated overlay goes
 * to the gesture detector first. DOWN then records the finger and window positions, and MOVE
 * repositions the overlay window and adds a close target at the bottom past a threshold. UP
 * removes that target and either hides the bubble, when it was dropped on the target, or saves the
 * new position. Steps share state through the service's initialPosition and lastPosition and the
 * close button's selected flag.
 */
package app.overlay;

import android.content.Intent;
import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.model.f_2;

import runtime.KotlinHelpers;

import app.settings2.AppSettings;

import logging.AppLogger;

import views.CloseButtonBinding;
import views.OverlayViews;

import tv.medal.recorder.game.utils.receiver.notification.hide.RecorderNotificationHideBroadcastReceiver;
import tv.medal.recorder.game.utils.service.overlay.OverlayService;

public final class OverlayTouchListener implements View.OnTouchListener {
    public final OverlayService service;

    public final GestureDetector detector;

    public OverlayTouchListener(OverlayService overlayService, GestureDetector gestureDetector) {
        this.service = overlayService;
        this.detector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean serviceRunning = OverlayService.serviceRunning;
        OverlayService overlayService = this.service;
        KotlinHelpers.requireParameter(overlayService, "this$0");
        GestureDetector detector = this.detector;
        KotlinHelpers.requireParameter(detector, "$detector");
        try {
            OverlayViews overlayViews = overlayService.overlayViews;
            ConstraintLayout root = overlayViews != null ? overlayViews.root : null;
            // The touch is reported as unconsumed (false) when the overlay root is missing, not
            // VISIBLE (0) or has no children.
            if (root == null || root.getVisibility() != 0 || root.getChildCount() == 0) {
                return false;
            }
            // The detector sees every event, including ones the switch ignores, so its gestures
            // are recognised alongside the drag.
            detector.onTouchEvent(event);
            // Actions are MotionEvent codes: 0 is DOWN, 1 is UP and 2 is MOVE. Any other action
            // reaches only the detector.
            switch (event.getAction()) {
                case 0:
                    Point currentPosition = overlayService.resolvePosition();
                    // When resolvePosition returns null, both points keep whatever they held
                    // before, and MOVE still reads them.
                    if (currentPosition != null) {
                        overlayService.initialPosition = new Point((int) event.getRawX(), (int) event.getRawY());
                        overlayService.lastPosition = new Point(currentPosition.x, currentPosition.y);
                    }
                    break;
                case 1:
                    CloseButtonBinding closeBinding = overlayService.closeBinding;
                    KotlinHelpers.requireNotNull(closeBinding);
                    // The close target is removed on every release before its selected state is
                    // read; the overlap check during MOVE set that state.
                    overlayService.removeFromWindow(closeBinding.root);
                    CloseButtonBinding closeBinding2 = overlayService.closeBinding;
                    KotlinHelpers.requireNotNull(closeBinding2);
                    boolean droppedOnClose = closeBinding2.root.isSelected();
                    // positionChanged mirrors whether the bubble was dropped on the close target.
                    overlayService.positionChanged = droppedOnClose;
                    if (droppedOnClose) {
                        overlayService.positionChanged = true;
                        Intent intent = new Intent(overlayService, RecorderNotificationHideBroadcastReceiver.class);
                        intent.setAction("recorder_notification_hide");
                        overlayService.sendBroadcast(intent);
                    } else {
                        Point releasePosition = overlayService.resolvePosition();
                        if (releasePosition != null) {
                            Point point = new Point(releasePosition.x, releasePosition.y);
                            AppSettings settings = overlayService.getPrefs();
                            // Saved with apply, which writes asynchronously. Only the release
                            // position is stored, never intermediate drag positions.
                            settings.prefs.edit().putInt("KEY_FLOATING_X", point.x).putInt("KEY_FLOATING_Y", point.y).apply();
                        }
                    }
                    break;
                case 2:
                    Point touchPoint = new Point((int) event.getRawX(), (int) event.getRawY());
                    // On each move event where f_2.C of the touch point and initialPosition
                    // exceeds 100, the service refreshes and clears its main view.
                    if (f_2.C(touchPoint, overlayService.initialPosition) > 100) {
                        overlayService.refreshIfNeeded();
                        overlayService.clearMainView();
                    }
                    int[] location = new int[2];
                    root.getLocationOnScreen(location);
                    // The new window position is the start position plus finger travel. For
                    // example, lastPosition (200, 500), initialPosition (220, 530) and raw (260,
                    // 600) give (240, 570).
                    int newX = overlayService.lastPosition.x + (((int) event.getRawX()) - overlayService.initialPosition.x);
                    int newY = (overlayService.lastPosition.y + ((int) event.getRawY())) - overlayService.initialPosition.y;
                    // -2 is WRAP_CONTENT, 2038 is TYPE_APPLICATION_OVERLAY, 8 is
                    // FLAG_NOT_FOCUSABLE so the overlay takes no key focus, and -3 is
                    // PixelFormat.TRANSLUCENT.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-2, -2, newX, newY, 2038, 8, -3);
                    // updateViewLayout needs a view attached to the window manager. A null window
                    // token means it is not attached, so the update is skipped.
                    if (root.getWindowToken() != null) {
                        ((WindowManager) overlayService.windowManagerLazy.getValue()).updateViewLayout(root, layoutParams);
                    }
                    CloseButtonBinding closeBinding3 = overlayService.closeBinding;
                    KotlinHelpers.requireNotNull(closeBinding3);
                    // The target is added only while not already attached and once the f_2.C value
                    // passes the larger threshold of 300; UP removes it again.
                    if (!closeBinding3.root.isAttachedToWindow() && f_2.C(new Point((int) event.getRawX(), (int) event.getRawY()), overlayService.initialPosition) > 300) {
                        WindowManager.LayoutParams closeLayoutParams = new WindowManager.LayoutParams(-2, -2, 0, 0, 2038, 8, -3);
                        closeLayoutParams.verticalMargin = 0.01f;
                        // 81 is Gravity.BOTTOM | CENTER_HORIZONTAL, and a verticalMargin of 0.01
                        // lifts the target by 1% of the screen height.
                        closeLayoutParams.gravity = 81;
                        CloseButtonBinding closeBinding4 = overlayService.closeBinding;
                        KotlinHelpers.requireNotNull(closeBinding4);
                        overlayService.addViewToWindow(closeBinding4.root, closeLayoutParams);
                        // Returning here skips the overlap check for this event, so selection is
                        // first computed on the next move.
                        return true;
                    }
                    OverlayViews overlayViews2 = overlayService.overlayViews;
                    ConstraintLayout constraintLayout = overlayViews2 != null ? overlayViews2.root : null;
                    if (constraintLayout != null) {
                        CloseButtonBinding closeBinding5 = overlayService.closeBinding;
                        KotlinHelpers.requireNotNull(closeBinding5);
                        ImageView imageView = closeBinding5.root;
                        CloseButtonBinding closeBinding6 = overlayService.closeBinding;
                        KotlinHelpers.requireNotNull(closeBinding6);
                        // Selected only when the target is attached and the views overlap;
                        // otherwise the flag is cleared, so moving away deselects it.
                        boolean overClose = false;
                        if (closeBinding6.root.isAttachedToWindow()) {
                            CloseButtonBinding closeBinding7 = overlayService.closeBinding;
                            KotlinHelpers.requireNotNull(closeBinding7);
                            ImageView closeRoot = closeBinding7.root;
                            KotlinHelpers.requireValue(closeRoot, "getRoot(...)");
                            if (KotlinHelpers.viewsOverlap(closeRoot, constraintLayout)) {
                                overClose = true;
                            }
                        }
                        imageView.setSelected(overClose);
                        CloseButtonBinding closeBinding8 = overlayService.closeBinding;
                        KotlinHelpers.requireNotNull(closeBinding8);
                        if (closeBinding8.root.isSelected()) {
                            // f_2.g0 is called with the service and 50 on every move event while
                            // the target stays selected.
                            f_2.g0(overlayService, 50L);
                        }
                    }
                    break;
            }
        } catch (Throwable th) {
            // Any throwable from the handling above is logged, and the event is still reported as
            // consumed.
            AppLogger.INSTANCE.logError(th);
        }
        return true;
    }
}
