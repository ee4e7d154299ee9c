/*
 * Routes each touch on the map surface. Enabled overlay layers see the event first. Next, a state
 * machine kept in the shared GestureHandler tracks one- and two-finger gestures: pan with fling,
 * double-tap drag zoom, double-tap zoom, tilt, span scaling and rotation. Last, the platform
 * ScaleGestureDetector and GestureDetector see the event. The state code, pointer positions,
 * timestamps and velocities live in GestureHandler fields and persist between events, so each
 * event's effect depends on the ones before it. Most camera changes run between lockEngine and
 * unlockEngine on MapView's mapController. consumeFlingTimeout is polled from the render timer to
 * advance animations.
 */
package app.map.view;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import kotlin.Pair;
import com.sysazo.components.common.location.NTGeoLocation;

import app.map.animation.AnimationOptions;
import app.map.gesture.GestureHandler;
import app.geo.LocationFix;
import app.map.control.MapControllerCore;
import app.map.layer3.OverlayLayerList;
import app.map.types.TrackingMode;
import app.callbacks5.IntEnumOrdinals;

public final class MapTouchHandler implements MapSurface.Callback {

	public final MapView mapView;

	public MapTouchHandler(MapView mapView) {
		this.mapView = mapView;
	}


	/**
	 * Returns true when the event is consumed. This happens when an overlay takes it, when scaling
	 * owns it, or when no GestureDetector decides otherwise.
	 */
	public final boolean onTouchEvent2(MotionEvent event) {
		OverlayLayerList overlayLayers = mapView.mapEnvironment.layerList;
		if (overlayLayers.enabled ? overlayLayers.onTouchEvent(event) : false)
			return true;
		else {
			final GestureHandler gestureHandler = mapView.gestureHandler;

			{
				int pointCount = event.getPointerCount();
				if (pointCount > 1) {
					// More than one pointer switches to two-finger handling for this event and the
					// events that follow.
					gestureHandler.multiTouch = true;

					if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN ||
							(event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP) {
						// Pointer ids are never negative, so resetting them to Integer.MIN_VALUE
						// forces the check below to start a fresh two-finger gesture whenever a
						// finger joins or leaves a pair.
						if (pointCount == 2) {
							gestureHandler.pointerId0 = Integer.MIN_VALUE;
							gestureHandler.pointerId1 = Integer.MIN_VALUE;
						}
					}

					// a new pair of pointers starts a new two-finger gesture
					if (gestureHandler.pointerId0 != event.getPointerId(0) ||
							gestureHandler.pointerId1 != event.getPointerId(1)) {
						if (gestureHandler.callback != null)
							((MapView) gestureHandler.callback).resetAnimation();

						// State 13 is chosen only when a single-finger state 1 or an earlier 13
						// was active. Every other state maps to 14.
						if (gestureHandler.state == 1 ||
								gestureHandler.state == 13)
							gestureHandler.state = 13;
						else
							gestureHandler.state = 14;

						gestureHandler.pointer0.set(event.getX(0), event.getY(0));
						gestureHandler.pointer1.set(event.getX(1), event.getY(1));
						gestureHandler.startPointer0.set(event.getX(0), event.getY(0));
						gestureHandler.startPointer1.set(event.getX(1), event.getY(1));
						// The start span is the distance between the fingers. For example,
						// pointers at (0,0) and (30,40) give 50.
						gestureHandler.startSpan =
								(float)
										Math.sqrt(((gestureHandler.pointer1.x - gestureHandler.pointer0.x) * (gestureHandler.pointer1.x - gestureHandler.pointer0.x)) +
												((gestureHandler.pointer1.y - gestureHandler.pointer0.y) * (gestureHandler.pointer1.y - gestureHandler.pointer0.y)));
						gestureHandler.startAngle =
								gestureHandler.angleBetween(
										gestureHandler.pointer0.x, gestureHandler.pointer0.y,
										gestureHandler.startPointer1.x, gestureHandler.startPointer1.y);
						gestureHandler.pointerId0 = event.getPointerId(0);
						gestureHandler.pointerId1 = event.getPointerId(1);
					}
				}
				else {
					// When the gesture drops from two fingers to one, the remaining finger becomes
					// the new downPoint so panning does not jump. State 13 continues as 2; every
					// other state continues as 3.
					if (gestureHandler.multiTouch) {
						if (pointCount == 1) {
							if (gestureHandler.callback != null)
								((MapView) gestureHandler.callback).resetAnimation();

							gestureHandler.downPoint.set(event.getX(), event.getY());

							if (gestureHandler.state == 13)
								gestureHandler.state = 2;
							else
								gestureHandler.state = 3;
						}
					}
					gestureHandler.multiTouch = false;
				}

				if (!gestureHandler.multiTouch) {
					int stateKind = IntEnumOrdinals.ordinal(gestureHandler.state);
					if (stateKind == 9 || stateKind == 10) {
						// second tap of a double tap: a drag zooms, a plain release acts as double tap
						gestureHandler.handler.removeCallbacks(gestureHandler.longPressTask);

						float x = event.getX();
						float y = event.getY();
						switch (event.getAction()) {
						case MotionEvent.ACTION_MOVE: {
							float dx = x - gestureHandler.lastPoint.x;
							float dy = y - gestureHandler.lastPoint.y;
							// State 10 ignores moves until either axis leaves touchSlop. lastPoint
							// is not advanced meanwhile, so the slop is measured from the last
							// stored point.
							if (gestureHandler.state == 10) {
								if (Math.abs(dx) < gestureHandler.touchSlop && Math.abs(dy) < gestureHandler.touchSlop)
									break;
								gestureHandler.state = 11;
							}
							if (gestureHandler.callback != null)
								((MapView) gestureHandler.callback).zoomBy(dy);
							// Integer.MIN_VALUE marks that there is no earlier sample, so the
							// first move records a time without producing a velocity.
							if (gestureHandler.lastMoveTime != Integer.MIN_VALUE) {
								float scale = gestureHandler.scaleForTime(gestureHandler.lastMoveTime);
								gestureHandler.velocity.set(dx / scale, dy / scale);
							}
							gestureHandler.lastMoveTime = System.currentTimeMillis();
							gestureHandler.lastPoint.set(x, y);
							break;
						}

						case MotionEvent.ACTION_UP:
						case MotionEvent.ACTION_CANCEL:
							// Releasing a drag zoom flings with the last sampled velocity, then
							// clears the samples so the next gesture starts fresh.
							if (gestureHandler.state == 11) {
								gestureHandler.state = 12;
								gestureHandler.fling(event, gestureHandler.velocity.x, gestureHandler.velocity.y, gestureHandler.flingFactor);
								gestureHandler.lastMoveTime = Integer.MIN_VALUE;
								gestureHandler.velocity.set(0, 0);
							}
							else {
								// A release still in state 10 means the second tap never moved
								// past slop, so it is treated as a double tap.
								if (gestureHandler.state == 10) {
									if (gestureHandler.callback != null) {
										float tapX = event.getX();
										float tapY = event.getY();
										MapView view = (MapView) gestureHandler.callback;
										// Running animations are cancelled and the camera is
										// synced before zooming, so the zoom starts from the
										// current view.
										view.mapController.lockEngine();
										view.mapController.cancelAllAnimations();
										view.syncCamera();
										MapControllerCore controller = view.mapController;
										// While follow mode is active, a double tap only zooms in
										// about the centre, whatever doubleTapCenterPoint says.
										if (controller.trackingController.mode != TrackingMode.NONE) {
											controller.zoomIn(null, true);
										}
										else {
											// Ordinal 0 zooms about the centre, 1 zooms about the
											// tapped world point paired with its screen point, and
											// 2 animates a move to the tapped point.
											switch (view.doubleTapCenterPoint.ordinal()) {
											case 0:
												view.mapController.zoomIn(null, true);
												break;

											case 1:
												// Acts only when the tapped point is outside the sky
												// rect.
												if (!view.mapController.isInSkyRect(tapX, tapY)) {
													Pair selection = new Pair(view.mapController.toNormalizedWorld(tapX, tapY), new PointF(tapX, tapY));
													view.mapController.zoomIn(selection, true);
												}
												break;

											case 2:
												if (!view.mapController.isInSkyRect(tapX, tapY)) {
													// zoom in by one level around the tapped point
													NTGeoLocation location = view.mapController.toNormalizedWorld(tapX, tapY);
													new PointF(tapX, tapY);
													MapControllerCore zoomController = view.mapController;
													float zoom = zoomController.getZoom();
													int nextZoom = (int) zoom + 1;
													// Zoom 12.3 goes to 13, while 12.8 goes to 14
													// because its fraction is at least 0.75. This way
													// each tap gains at least a quarter level.
													int targetZoom = zoom % 1.0F >= 0.75 ? nextZoom + 1 : nextZoom;
													AnimationOptions options = new AnimationOptions(500L, 4);
													NTGeoLocation center = new NTGeoLocation(location);
													zoomController.moveToPosition(new LocationFix(center, targetZoom, Float.MIN_VALUE,
															Float.MIN_VALUE, Float.MIN_VALUE), options, null);
												}
												break;
											}
										}
										view.mapController.unlockEngine();
									}
								}
								// The state returns to 1 whether or not the tap zoomed anything.
								gestureHandler.lastPoint.set(GestureHandler.ORIGIN.x, GestureHandler.ORIGIN.y);
								gestureHandler.state = 1;
							}
							break;
						}
					}
					else {
						switch (event.getAction()) {
						case MotionEvent.ACTION_DOWN:
							// A new touch drops any pending long press and pending work, then
							// stops scrolling and animation so the finger halts a moving map.
							gestureHandler.handler.removeCallbacks(gestureHandler.longPressTask);
							gestureHandler.cancelPending();
							if (gestureHandler.callback != null) {
								float x = event.getX();
								float y = event.getY();
								MapView view = (MapView) gestureHandler.callback;
								view.mapController.lockEngine();
								view.handler.removeCallbacks(view.redrawTask);
								if (view.scrolling)
									view.scrolling = false;
								view.mapController.cancelAllAnimations();
								view.syncCamera();
								view.mapEnvironment.hitTest(view.createEvent(x, y, 2));
								view.mapController.unlockEngine();
							}
							gestureHandler.state = 1;
							break;

						case MotionEvent.ACTION_MOVE:
							// In state 9, moves either drag the touch point while the view is
							// scrolling or are hit-tested.
							if (gestureHandler.state == 9) {
								if (gestureHandler.callback != null) {
									float x = event.getX();
									float y = event.getY();
									MapView view = (MapView) gestureHandler.callback;
									view.mapController.lockEngine();
									if (view.scrolling)
										view.moveTouchPoint(x, y, false);
									else
										view.mapEnvironment.hitTest(view.createEvent(x, y, 5));
									view.mapController.unlockEngine();
								}
							}
							else if (gestureHandler.state == 2 || gestureHandler.state == 3) {
								float dx = gestureHandler.downPoint.x - event.getX();
								float dy = gestureHandler.downPoint.y - event.getY();
								// States 2 and 3 become a pan once the finger travels panThreshold
								// from downPoint. With a threshold of 10, a move of (6,8)
								// qualifies. downPoint is not advanced before this, so the first
								// scroll includes the whole slop distance.
								if (Math.sqrt((dy * dy) + (dx * dx)) >= gestureHandler.panThreshold) {
									gestureHandler.state = 4;
								}
							}
							else if (gestureHandler.state == 4) {
								// Delta is down minus current, and downPoint advances each move,
								// so each scrollMap gets only the movement since the last event.
								float dx = gestureHandler.downPoint.x - event.getX();
								float dy = gestureHandler.downPoint.y - event.getY();
								// The velocity is the delta divided by scaleForTime of the
								// previous sample time, taken only when a previous sample exists.
								if (gestureHandler.lastPanTime != Integer.MIN_VALUE) {
									float scale = gestureHandler.scaleForTime(gestureHandler.lastPanTime);
									gestureHandler.panVelocity.set(dx / scale, dy / scale);
								}
								gestureHandler.lastPanTime = System.currentTimeMillis();
								((MapView) gestureHandler.callback).scrollMap(dx, dy);
								gestureHandler.downPoint.set(event.getX(), event.getY());
							}
							break;

						case MotionEvent.ACTION_CANCEL:
						case MotionEvent.ACTION_UP:
							// The deltas were down minus current, so the velocity points against
							// the finger. Negating it makes the fling follow the finger.
							if (gestureHandler.state == 4) {
								gestureHandler.state = 8;
								gestureHandler.flingTo(event, -gestureHandler.panVelocity.x, -gestureHandler.panVelocity.y);
								gestureHandler.lastPanTime = Integer.MIN_VALUE;
								gestureHandler.panVelocity.set(0, 0);
							}
							else if (gestureHandler.state == 3) {
								gestureHandler.state = 19;
								gestureHandler.flingTo(event, -gestureHandler.panVelocity.x, -gestureHandler.panVelocity.y);
								gestureHandler.lastPanTime = Integer.MIN_VALUE;
								gestureHandler.panVelocity.set(0, 0);
							}
							else {
								// A release in any other state except 1 resets the animation.
								if (gestureHandler.callback != null &&
										gestureHandler.state != 1) {
									((MapView) gestureHandler.callback).resetAnimation();
								}
							}
							break;
						}
					}
				}
				else {
					// Entering two-finger handling from a state outside the multi-touch set starts
					// over at 13.
					if (!gestureHandler.inMultiTouchState()) {
						gestureHandler.state = 13;
						if (gestureHandler.callback != null)
							((MapView) gestureHandler.callback).resetAnimation();
					}

					float x0 = event.getX(0);
					float y0 = event.getY(0);
					float x1 = event.getX(1);
					float y1 = event.getY(1);
					int state = gestureHandler.state;
					gesture:
					{
						// A state outside 13, 14, 16, 17 and 18, such as 15, only pans by the
						// shift of the finger midpoint. For example, old x values of 100 and 200
						// with new values of 110 and 210 give (300 - 320) / 2 = -10.
						if (state != 13 && state != 14 && state != 16 && state != 18 && state != 17) {
							gestureHandler.scrollBy(
									(gestureHandler.pointer0.x + gestureHandler.pointer1.x - (x0 + x1)) / 2.0F,
									(gestureHandler.pointer0.y + gestureHandler.pointer1.y - (y0 + y1)) / 2.0F);
						}
						else {
							if (state == 13 || state == 14) {
								// decide which two-finger gesture starts: tilt, scale or rotate
								int angle = gestureHandler.angleBetween(x0, y0, x1, y1);
								// Taking the angle mod 180 ignores which finger is first. Tilt is
								// considered only when the folded angle is within 30 degrees of
								// 90.
								int halfTurn = angle % 180;
								boolean started;
								if (60 <= halfTurn && halfTurn <= 120) {
									PointF start0 = gestureHandler.startPointer0;
									float dy0 = y0 - start0.y;
									float dy1 = y1 - gestureHandler.startPointer1.y;
									boolean tilting;
									if (gestureHandler.touchTiltEnabled) {
										float slop = gestureHandler.touchSlop;
										// Tilt needs both fingers to move at least slop in the
										// same vertical direction since the start. With slop 8, dy
										// values of 10 and 9 qualify, but 10 and -9 do not.
										tilting = (dy0 >= slop && dy1 >= slop) || (dy0 <= -slop && dy1 <= -slop);
									}
									else
										tilting = false;
									if (tilting) {
										// Tilt clears the rotation, scale and pan samples and
										// rebases the start points, so each later tilt step is
										// incremental.
										gestureHandler.state = 18;
										start0.set(x0, y0);
										gestureHandler.startPointer1.set(x1, y1);
										gestureHandler.lastRotateTime = Integer.MIN_VALUE;
										gestureHandler.rotationVelocity = 0.0F;
										gestureHandler.lastScaleTime = Integer.MIN_VALUE;
										gestureHandler.scaleVelocity = 0.0F;
										gestureHandler.lastPanTime = Integer.MIN_VALUE;
										gestureHandler.panVelocity.set(0, 0);
										started = true;
									}
									else
										started = false;
								}
								else
									started = false;

								float dx = x1 - x0;
								float dy = y1 - y0;
								float span = (float) Math.sqrt((dy * dy) + (dx * dx));
								// A span change beyond scaleThreshold starts scaling in state 15.
								// The span sentinel and the new state keep this test from running
								// again for the same gesture.
								if (!started && Math.abs(span - gestureHandler.startSpan) > gestureHandler.scaleThreshold) {
									gestureHandler.startSpan = -2.1474836E09F;
									gestureHandler.state = 15;
									gestureHandler.lastRotateTime = Integer.MIN_VALUE;
									gestureHandler.rotationVelocity = 0.0F;
									started = true;
								}
								if (!started) {
									int startAngle = gestureHandler.startAngle;
									// Rotation starts only when direction changes are enabled and
									// the angle has moved at least 8 degrees from startAngle.
									if (gestureHandler.touchDirectionEnabled && gestureHandler.state != 15 &&
											Math.abs((double) (angle - startAngle)) >= 8.0) {
										gestureHandler.state = 16;
										gestureHandler.startAngle = angle;
										gestureHandler.lastScaleTime = Integer.MIN_VALUE;
										gestureHandler.scaleVelocity = 0.0F;
										started = true;
									}
								}
								// When no gesture starts, the pair just pans and the labelled
								// block is left, skipping the tilt and rotate steps.
								if (!started) {
									gestureHandler.scrollBy(
											(gestureHandler.pointer0.x + gestureHandler.pointer1.x - (x0 + x1)) / 2.0F,
											(gestureHandler.pointer0.y + gestureHandler.pointer1.y - (y0 + y1)) / 2.0F);
									break gesture;
								}
							}

							int current = gestureHandler.state;
							if (current == 18) {
								// The tilt change is the mean vertical finger shift divided by
								// tiltFactor, negated. Both fingers moving up 20 px with a factor
								// of 4 gives -40 / 2 / 4 * -1 = +5.
								float tiltDelta = (y0 + y1 - (gestureHandler.startPointer0.y + gestureHandler.startPointer1.y))
										/ 2.0F / gestureHandler.tiltFactor * -1.0F;
								if (tiltDelta != 0.0F) {
									if (gestureHandler.callback != null) {
										MapView view = (MapView) gestureHandler.callback;
										view.mapController.lockEngine();
										view.mapController.cancelAllAnimations();
										view.syncCamera();
										MapControllerCore controller = view.mapController;
										controller.setTilt(controller.getTilt() + tiltDelta, false);
										view.mapController.unlockEngine();
									}
									// The start points advance only when the tilt changed, so
									// sub-unit movements are not lost but accumulate.
									gestureHandler.startPointer0.set(x0, y0);
									gestureHandler.startPointer1.set(x1, y1);
								}
							}
							else if (current == 16 || current == 17) {
								// A large span change during rotation syncs the camera and moves
								// to state 17. The check does not repeat after that.
								if (current == 16) {
									float dx = x1 - x0;
									float dy = y1 - y0;
									if (Math.abs((float) Math.sqrt((dy * dy) + (dx * dx)) - gestureHandler.startSpan) > gestureHandler.scaleThreshold) {
										if (gestureHandler.callback != null) {
											MapView view = (MapView) gestureHandler.callback;
											view.mapController.lockEngine();
											view.mapController.cancelAllAnimations();
											view.syncCamera();
											view.mapController.unlockEngine();
										}
										gestureHandler.startSpan = -2.1474836E09F;
										gestureHandler.state = 17;
									}
								}
								float sumX = gestureHandler.pointer0.x + gestureHandler.pointer1.x;
								float touchSumX = x0 + x1;
								float sumY = gestureHandler.pointer0.y + gestureHandler.pointer1.y;
								float touchSumY = y0 + y1;
								gestureHandler.scrollBy((sumX - touchSumX) / 2.0F, (sumY - touchSumY) / 2.0F);
								// The rotation is incremental: the change since startAngle goes to
								// zoomAt at the finger midpoint, and startAngle then moves to the
								// current angle.
								int angle = gestureHandler.angleBetween(x0, y0, x1, y1);
								int deltaAngle = angle - gestureHandler.startAngle;
								if (gestureHandler.lastRotateTime != Integer.MIN_VALUE)
									gestureHandler.rotationVelocity = deltaAngle / gestureHandler.scaleForTime(gestureHandler.lastRotateTime);
								gestureHandler.lastRotateTime = System.currentTimeMillis();
								if (deltaAngle != 0) {
									float focusX = touchSumX / 2.0F;
									float focusY = touchSumY / 2.0F;
									gestureHandler.focusPoint.set(focusX, focusY);
									if (gestureHandler.callback != null)
										((MapView) gestureHandler.callback).zoomAt(focusX, focusY, deltaAngle);
									gestureHandler.startAngle = angle;
								}
							}
						}
					}

					// Pan velocity comes from midpoint movement against the previous pointer
					// positions. It is skipped in states 14 and 18.
					if (gestureHandler.lastPanTime != Integer.MIN_VALUE) {
						int current = gestureHandler.state;
						if (current != 14 && current != 18) {
							float sumX = gestureHandler.pointer0.x + gestureHandler.pointer1.x;
							float dx = (sumX - (event.getX(1) + event.getX(0))) / 2.0F;
							float sumY = gestureHandler.pointer0.y + gestureHandler.pointer1.y;
							float dy = (sumY - (event.getY(1) + event.getY(0))) / 2.0F;
							float scale = gestureHandler.scaleForTime(gestureHandler.lastPanTime);
							gestureHandler.panVelocity.set(dx / scale, dy / scale);
						}
					}
					gestureHandler.lastPanTime = System.currentTimeMillis();
					// The positions are stored only after every delta above is computed, because
					// the next event measures against them.
					gestureHandler.pointer0.set(event.getX(0), event.getY(0));
					gestureHandler.pointer1.set(event.getX(1), event.getY(1));
				}
			}

			{
				ScaleGestureDetector scaleDetector = gestureHandler.scaleDetector;
				if (scaleDetector != null) {
					// Whether the detector was scaling before this event is recorded so the event
					// that ends a scale is still consumed.
					boolean started = scaleDetector.isInProgress();

					gestureHandler.scaleDetector.onTouchEvent(event);

					// restart the detector when a scale is still in progress with a single pointer
					if (!gestureHandler.multiTouch && gestureHandler.scaleDetector.isInProgress()) {
						gestureHandler.scaleDetector = new ScaleGestureDetector(gestureHandler.context, gestureHandler);
						gestureHandler.scaleDetector.onTouchEvent(event);
					}
					// Scaling in state 15, or any event the scale detector is handling, is
					// consumed here so the GestureDetector never sees it.
					if (gestureHandler.state == 15 || started || gestureHandler.scaleDetector.isInProgress())
						return true;
				}

				if (!gestureHandler.multiTouch) {
					int state = gestureHandler.state;
					// The GestureDetector only sees single-pointer events outside the rotate and
					// tilt states, and its result becomes the return value.
					if (state != 16 && state != 17 && state != 18) {
						GestureDetector gestureDetector = gestureHandler.gestureDetector;
						if (gestureDetector != null)
							return gestureDetector.onTouchEvent(event);
					}
				}

				return true;
			}
		}
	}

	/**
	 * Advances controller animation one frame under the engine lock. Returns true when that frame
	 * changed something or when the animating flag was set, and clears the flag so each setting
	 * forces only one render.
	 */
	public final boolean consumeFlingTimeout() {
		mapView.mapController.lockEngine();
		boolean advanced = mapView.mapController.advanceFrame(System.currentTimeMillis());
		mapView.mapController.unlockEngine();
		if(advanced || mapView.animating) {
			mapView.animating = false;
			return true;
		} else {
			return false;
		}
	}
}
