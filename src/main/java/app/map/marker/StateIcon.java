/*
 * Holds one small icon drawn beside a balloon, with an optional image resource for each touch
 * state. updateImage picks the state to show and loads that state's texture from its resource the
 * first time it is needed. updatePosition then anchors the icon to one of nine points on the given
 * bounds, adds offset and draws it. Click and status events go to an IconEventListener.
 */
package app.map.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import com.sysazo.components.map3.render.layer.internal.math.NTVector2;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import graphics.matrix.VertexData;
import app.map.draw.RenderContext;
import callout.Callout;
import callout.Callout.CalloutImageType;
import map.overlay.AnchoredTexture;
import app.map.types.ScreenAlignment;
import util.EnumHelper;

public final class StateIcon {
	public PointF offset = new PointF();
	/**
	 * Resource IDs per state; -1 means the state has no image, so updateImage falls back to a
	 * lower-priority state.
	 */
	public int normalRes = -1;
	public int pressedRes = -1;
	public int selectedRes = -1;
	public int disabledRes = -1;

	public final Callout marker;
	public ScreenAlignment anchor = ScreenAlignment.TOP_LEFT;
	public Listener listener;

	public StateIcon() {
		this.marker = new Callout(BaseMarker.UNKNOWN_POSITION.x, BaseMarker.UNKNOWN_POSITION.y);
		this.marker.setAlignment(ScreenAlignment.CENTER);
		this.marker.setDraggable(false);
		this.marker.setVisible(true, true);
		this.marker.eventListener = new IconEventListener(this);
	}

	/**
	 * Decodes the resource, wraps it in a texture and recycles the decoded bitmap right after.
	 */
	public final AnchoredTexture loadBitmap(RenderContext renderer, Context context, int resourceID) {
		Bitmap image = BitmapFactory.decodeResource(context.getResources(), resourceID);
		AnchoredTexture texture = new AnchoredTexture(renderer, image);
		image.recycle();
		return texture;
	}

	public final void updatePosition(RenderContext renderer, NTNvProjectionCamera camera, VertexData vertexData) {
		if (marker.visible) {
			if (marker.getCurrentTexture() != null) {
				NTVector2 point = new NTVector2();
				float left = vertexData.position.x;
				float right = vertexData.position.x + vertexData.marginX;
				float top = vertexData.position.y;
				float bottom = vertexData.position.y + vertexData.marginY;
				marker.setAlignment(anchor);
				// The bounds run from position to position plus margin, and anchor ordinals 0 to 8
				// walk the top, middle and bottom rows, each left, center, right. For position
				// (10, 20), margins (40, 30) and ordinal 4, the point is (30, 35) before offset is
				// added.
				int n = anchor.ordinal();
				switch (n) {
				case 0:
					point.x = left;
					point.y = top;
					break;
				case 1:
					point.x = left + vertexData.marginX / 2.0f;
					point.y = top;
					break;
				case 2:
					point.x = right;
					point.y = top;
					break;
				case 3:
					point.x = left;
					point.y = top + vertexData.marginY / 2.0f;
					break;
				case 4:
					point.x = left + vertexData.marginX / 2.0f;
					point.y = top + vertexData.marginY / 2.0f;
					break;
				case 5:
					point.x = right;
					point.y = top + vertexData.marginY / 2.0f;
					break;
				case 6:
					point.x = left;
					point.y = bottom;
					break;
				case 7:
					point.x = left + vertexData.marginX / 2.0f;
					point.y = bottom;
					break;
				case 8:
					point.x = right;
					point.y = bottom;
					break;
				default:
					break;
				}
				point = new NTVector2(point.x + this.offset.x, point.y + this.offset.y);
				marker.setPosition(point);
				marker.draw(renderer, camera);
			}
		}

	}

	/**
	 * Chooses disabled, then pressed, then selected, then normal, and takes a state only if its
	 * resource is set, so a state without an image shows as normal. A texture already stored for
	 * the chosen state is kept and not reloaded.
	 */
	public final void updateImage(RenderContext renderer, Context context) {
		CalloutImageType StateDISABLED = CalloutImageType.DISABLED;
		CalloutImageType StateINORMAL = CalloutImageType.NORMAL;
		CalloutImageType StatePRESSED = CalloutImageType.PRESSED;
		CalloutImageType StateSELECTED = CalloutImageType.SELECTED;

		CalloutImageType type;
		if (!marker.enabled && this.disabledRes != -1) {
			type = StateDISABLED;
		} else if (EnumHelper.ordinal(marker.touchState) == 1 && this.pressedRes != -1) {
			// touch state 1 is the pressed state
			type = StatePRESSED;
		} else if (marker.selected && this.selectedRes != -1) {
			type = StateSELECTED;
		} else {
			type = StateINORMAL;
		}
		int n = type.ordinal();
		switch (n) {
		case 0:
			if (marker.getTexture(StateINORMAL) != null) {
				return;
			}
			marker.setTexture(loadBitmap(renderer, context, normalRes), StateINORMAL);
			break;
		case 1:
			if (this.pressedRes == -1) {
				return;
			}
			if (marker.getTexture(StatePRESSED) != null) {
				return;
			}
			marker.setTexture(loadBitmap(renderer, context, pressedRes), StatePRESSED);
			break;
		case 2:
			if (this.selectedRes == -1) {
				return;
			}
			if (marker.getTexture(StateSELECTED) != null) {
				return;
			}
			marker.setTexture(loadBitmap(renderer, context, selectedRes), StateSELECTED);
			break;
		case 3:
			if (this.disabledRes == -1) {
				return;
			}
			if (marker.getTexture(StateDISABLED) != null) {
				return;
			}
			marker.setTexture(loadBitmap(renderer, context, disabledRes), StateDISABLED);
			break;
		default:
			break;
		}

	}

	public interface Listener {
	}
}
