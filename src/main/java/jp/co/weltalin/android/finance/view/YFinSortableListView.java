/*
 * A ListView whose rows can be dragged. On touch down it draws the touched row into a bitmap and
 * shows it in a floating window above a dimming full-screen overlay window. On each move it drags
 * that image with the finger, and it reports the start and target positions to a TouchListener.
 * While sorting and auto-scroll are enabled, every event also goes to a GestureDetector whose
 * onScroll starts a Runnable; that Runnable steps the selection one row at a time, speeding up the
 * longer it runs. offsetX, offsetY and listHeight come from onSizeChanged and turn raw screen
 * coordinates into list coordinates. dragPosition, -1 when idle, links the down, move and up
 * phases.
 */
package jp.co.weltalin.android.finance.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import app.di.TouchListener;
import app.di.VisibilityListener;

public class YFinSortableListView extends ListView implements
		GestureDetector.OnGestureListener {
	public VisibilityListener onAutoScrollListener = null;

	public TouchListener onSortableListener = null;

	public ImageView dragImageView = null;

	public WindowManager.LayoutParams dragImageParams = null;

	public View overlayView = null;

	public WindowManager.LayoutParams overlayParams = null;

	/**
	 * Adapter position of the row being dragged; MOVE and UP only act while it is 0 or more.
	 */
	public int dragPosition = -1;

	/**
	 * Screen-space left and top of the list's visible rect, subtracted from raw touch coordinates
	 * in getPositionForEvent.
	 */
	public int offsetX = 0;

	public int offsetY = 0;

	/**
	 * View height; onScroll uses a fifth of it as the size of each auto-scroll edge band.
	 */
	public int listHeight = 0;

	public int dragItemHeight = 0;

	/**
	 * Subtracted from the raw y when placing the drag image; stays 0 unless set.
	 */
	public int statusBarHeight = 0;

	public boolean sortEnabled = true;

	public boolean autoScrollEnabled = true;

	public YFinSortableListView(Context context) {
		super(context);
	}

	public YFinSortableListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public YFinSortableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 自動スクロール表示Listener設定処理
	 *
	 * @param listener
	 */
	public void setOnAutoScrollListener(VisibilityListener listener) {
		this.onAutoScrollListener = listener;
	}

	/**
	 * ソータブルListener設定処理
	 *
	 * @param listener
	 */
	public void setOnSortableListener(TouchListener listener) {
		this.onSortableListener = listener;
	}

	public void setStatusBarHeight(int statusBarHeight) {
		this.statusBarHeight = statusBarHeight;
	}

	/**
	 * 項目ソート許可フラグ設定
	 *
	 * @param enabled
	 */
	public void setSortEnabled(boolean enabled) {
		// Turning sorting off removes any floating drag windows at once.
		sortEnabled = enabled;
		if (!sortEnabled) {
			removeDragViews();
		}
	}

	/**
	 * 自動スクロール許可フラグ設定
	 *
	 * @param enabled
	 */
	public void setAutoScrollEnabled(boolean enabled) {
		autoScrollEnabled = enabled;
	}

	/**
	 * ドラッグ用ビュー削除処理
	 */
	public final void removeDragViews() {
		// Each window is removed and its reference nulled, so a second call does nothing.
		if (dragImageView != null) {
			((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
			.removeView(dragImageView);
			dragImageView = null;
		}
		if (overlayView != null) {
			((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
			.removeView(overlayView);
			overlayView = null;
		}
	}

	/**
	 * 位置ビュー取得処理
	 *
	 * @param position
	 *            位置
	 * @return 位置ビュー
	 */
	public final View getViewForPosition(int position) {
		// Converts an adapter position to a child index; positions off-screen give an index
		// outside the children, and getChildAt returns null for those.
		return getChildAt(position - getFirstVisiblePosition());
	}

	/**
	 * 位置取得処理
	 *
	 * @param e
	 *            モーションイベント
	 * @return 位置
	 */
	public final int getPositionForEvent(MotionEvent e) {
		// Raw minus offset gives list-local coordinates, e.g. raw y 500 with offsetY 200 gives
		// 300; pointToPosition returns INVALID_POSITION (-1) when no row is there.
		int x = (int) e.getRawX() - offsetX;
		int y = (int) e.getRawY() - offsetY;
		return pointToPosition(x, y);
	}

	/**
	 * 上下端付近でのドラッグ中に一行ずつ自動スクロールする処理
	 */
	public Runnable autoScroller = new Runnable() {

		// Steps taken in the current run; 0 marks a new run, when currentPosition is resampled
		// from the first visible row and the listener is hidden.
		public int scrollCount = 0;

		public int currentPosition;

		/**
		 * スクロール中止処理
		 */
		public final void stopAutoScroll() {
			// Clearing both flags and the count lets the next onScroll start a fresh run, and the
			// listener is shown again.
			scrollingDown = scrollingUp = false;
			scrollCount = 0;
			if (onAutoScrollListener != null) {
				onAutoScrollListener.onShow();
			}
		}

		@Override
		public void run() {
			// If the list is already at the end it would scroll toward, the flag is cleared and
			// nothing is posted, so the listener is never hidden.
			if (scrollCount == 0) {
				currentPosition = getFirstVisiblePosition();
				if (scrollingUp && currentPosition == 0) {
					scrollingUp = false;
					return;
				} else if (scrollingDown
						&& getLastVisiblePosition() == getCount() - 1) {
					scrollingDown = false;
					return;
				}
				if (onAutoScrollListener != null) {
					onAutoScrollListener.onHide();
				}
			}
			scrollCount += 1;
			if (scrollingDown) {
				if (currentPosition == getCount() - 1) {
					stopAutoScroll();
					return;
				}
				setSelection(++currentPosition);
			} else if (scrollingUp) {
				if (currentPosition == 0) {
					stopAutoScroll();
					return;
				}
				setSelection(--currentPosition);
			} else {
				// Neither flag is set (onScroll cleared it), so the chain of posted steps ends
				// here.
				stopAutoScroll();
				return;
			}

			// scrollCount is already incremented: steps 1–9 wait 200 ms, 10–29 wait 100 ms, 30 and
			// later 50 ms.
			if (scrollCount < 10) {
				postDelayed(this, 200);
			} else if (scrollCount < 30) {
				postDelayed(this, 100);
			} else {
				postDelayed(this, 50);
			}
		}
	};

	public boolean scrollingUp;

	public boolean scrollingDown;

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		int sensitivity = ViewConfiguration.get(getContext())
				.getScaledTouchSlop();
		// Example: listHeight 1000 gives bedge 200, so the down band is y > 800 and the up band y
		// < 200. distanceY is the previous y minus the current y, so it is negative while the
		// finger moves down.
		int bedge = listHeight / 5;
		int y = (int) e2.getY();

		// Starts only when not already scrolling that way, so one chain runs at a time; the first
		// step runs right away and the rest are posted.
		if (!scrollingDown && y > listHeight - bedge && distanceY < -sensitivity / 2) {
			scrollingDown = true;
			autoScroller.run();
		}

		if (!scrollingUp && y < bedge && distanceY > sensitivity / 2) {
			scrollingUp = true;
			autoScroller.run();
		}

		// Stops when the finger moves back by more than a third of the touch slop, or leaves the
		// edge band.
		if (scrollingDown) {
			if (distanceY > sensitivity / 3) {
				scrollingDown = false;
			} else if (y < listHeight - bedge) {
				scrollingDown = false;
			}
		}

		if (scrollingUp) {
			if (distanceY < -sensitivity / 3) {
				scrollingUp = false;
			} else if (y > bedge) {
				scrollingUp = false;
			}
		}

		return false;
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		Rect rect = new Rect();
		// Global visible rect gives the list's screen position, which raw event coordinates need.
		getGlobalVisibleRect(rect);
		offsetX = rect.left;
		offsetY = rect.top;
		listHeight = getHeight();
	}

	/**
	 * Uses this view as the listener; of its callbacks only onScroll does work.
	 */
	public GestureDetector gestureDetector = new GestureDetector(this);

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean handled = false;

		if (sortEnabled) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				int position = getPositionForEvent(ev);
				if (position >= 0) {
					// Window params are built once and reused for later drags.
					if (dragImageParams == null) {
						dragImageParams = new WindowManager.LayoutParams();
						dragImageParams.gravity = Gravity.TOP | Gravity.LEFT;
						dragImageParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
						dragImageParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
						// NOT_TOUCHABLE lets touches pass through the floating windows, so the
						// list keeps getting MOVE and UP.
						dragImageParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
								| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
								| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
								| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
						dragImageParams.format = PixelFormat.TRANSLUCENT;
						dragImageParams.windowAnimations = 0;
					}
					if (overlayParams == null) {
						overlayParams = new WindowManager.LayoutParams();
						overlayParams.gravity = Gravity.TOP | Gravity.LEFT;
						overlayParams.height = WindowManager.LayoutParams.FILL_PARENT;
						overlayParams.width = WindowManager.LayoutParams.FILL_PARENT;
						overlayParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
								| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
								| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
								| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
						overlayParams.format = PixelFormat.TRANSLUCENT;
						overlayParams.windowAnimations = 0;
					}

					WindowManager windowManager = (WindowManager) getContext().getSystemService(
							Context.WINDOW_SERVICE);

					// Drops a drag image left from an earlier down that was never released.
					if (dragImageView != null) {
						windowManager.removeView(dragImageView);
						dragImageView = null;
					}

					View contentView = getChildAt(position
							- getFirstVisiblePosition());

					// Snapshot of the touched row at its current size.
					Bitmap bitmap = Bitmap
							.createBitmap(contentView.getWidth(),
									contentView.getHeight(),
									Bitmap.Config.ARGB_8888);

					Canvas canvas = new Canvas();
					canvas.setBitmap(bitmap);
					contentView.draw(canvas);

					dragImageView = new ImageView(getContext());
					dragImageView.setVisibility(View.VISIBLE);
					dragImageView.setBackgroundColor(Color.argb(200, 255, 255,
							255));
					dragImageView.setImageBitmap(bitmap);
					overlayView = new View(getContext());
					overlayView.setVisibility(View.VISIBLE);
					overlayView.setBackgroundColor(Color.argb(128, 0, 0, 0));

					dragItemHeight = contentView.getHeight();
					dragImageParams.x = offsetX;
					// Places the image's bottom at the finger: rawY 600, status bar 50, row height
					// 100 gives 450.
					dragImageParams.y = (int) ev.getRawY() - statusBarHeight
							- dragItemHeight;

					// The overlay is added first so the drag image stacks above it.
					windowManager.addView(overlayView, overlayParams);
					windowManager.addView(dragImageView, dragImageParams);

					dragPosition = position;
					if (onSortableListener != null) {
						onSortableListener.onPageSelected(position);
					}

					handled = true;
				}

				break;
			case MotionEvent.ACTION_MOVE:
				if (dragPosition >= 0) {
					if (onSortableListener != null) {
						// The target may be -1 with a null view when the finger is over no row.
						position = getPositionForEvent(ev);
						onSortableListener.onTouchMove(dragPosition, position,
								getViewForPosition(position), ev);
					}

					if (dragImageView != null && dragImageParams != null) {
						dragImageParams.x = offsetX;
						dragImageParams.y = (int) ev.getRawY() - statusBarHeight
								- dragItemHeight;
						((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
						.updateViewLayout(dragImageView, dragImageParams);
					}

					handled = true;
				}

				break;
			case MotionEvent.ACTION_UP:
				if (dragPosition >= 0) {
					if (onSortableListener != null) {
						position = getPositionForEvent(ev);
						onSortableListener.onTouchUp(dragPosition,
								getPositionForEvent(ev),
								getViewForPosition(position), ev);
					}
					// Cleared before removing the views so later MOVEs are ignored.
					dragPosition = -1;

					removeDragViews();

					handled = true;
				}
				scrollingUp = scrollingDown = false;

				break;

			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_OUTSIDE:
				if (dragPosition >= 0) {
					if (onSortableListener != null) {
						position = getPositionForEvent(ev);
						// Cancel passes dragPosition as both source and target, so the listener
						// sees no move.
						onSortableListener.onTouchUp(dragPosition,
								dragPosition,
								getViewForPosition(position),
								ev);
					}
					dragPosition = -1;

					removeDragViews();

					handled = true;
				}
				scrollingUp = scrollingDown = false;

				break;
			default:
				// その他のアクションでは自動スクロールのみ解除
				scrollingUp = scrollingDown = false;
				break;
			}

			if (autoScrollEnabled)
				gestureDetector.onTouchEvent(ev);
		}

		// Events not consumed by a drag fall through to normal ListView scrolling and clicks;
		// during a drag super is skipped, so the list does not scroll under the finger.
		if (!handled) {
			handled = super.onTouchEvent(ev);
		}

		return handled;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

}
