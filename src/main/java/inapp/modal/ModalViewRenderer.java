/*
 * Builds the view tree for a modal in-app message and fills it from the message held by the base
 * renderer. inflateModal inflates the modal layout and binds its views to fields. Only when the
 * message type is MODAL does it cast the message to j_2, show or hide the image view, title, body
 * and button by whether their content is present, apply colours and size limits, and wire close
 * and dismiss to the given listener. It returns a layout listener that unregisters itself after
 * its first callback. The getters return views set there, so they are null before it runs.
 */
package inapp.modal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.firebase.inappmessaging.display.internal.layout.FiamRelativeLayout;
import com.google.firebase.inappmessaging.model.MessageType;

import de.j_2;

import inapp.config.ScreenSize;
import inapp.model.ButtonContent;
import inapp.model.Condition;
import app.positioning2.MessageAction;
import inapp.model.MessageText;

import java.util.Map;

public final class ModalViewRenderer extends BaseModalRenderer {

    public ImageView imageView;
    public FiamRelativeLayout modalRoot;
    public TextView messageBody;
    public TextView messageTitle;
    public j_2 modalMessage;
    public Button button;
    public ScrollView bodyScroll;
    public View collapseButton;
    public ViewGroup modalContentRoot;

    /**
     * One instance per renderer, returned by every inflateModal call.
     */
    public GlobalLayoutRemover globalLayoutListener = new GlobalLayoutRemover();

    public ModalViewRenderer(ScreenSize renderer, LayoutInflater inflater, Condition imageLoader) {
        super(renderer, inflater, imageLoader);
    }

    @Override
    public final ScreenSize getRenderer() {
        return this.screenSize;
    }

    @Override
    public final View getContentView() {
        return this.modalContentRoot;
    }

    @Override
    public final ImageView getImageView() {
        return this.imageView;
    }

    @Override
    public final ViewGroup getRootLayout() {
        return this.modalRoot;
    }

    @Override
    public final ViewTreeObserver.OnGlobalLayoutListener inflateModal(Map<MessageAction, View.OnClickListener> actions, View.OnClickListener clickAction) {
        ButtonContent buttonContent;
        // No parent is given, so this call does not attach the inflated tree anywhere.
        View root = this.inflater.inflate(rd.h_2.modal, null);
        this.bodyScroll = root.findViewById(rd.g_2.body_scroll);
        this.button = root.findViewById(rd.g_2.button);
        this.collapseButton = root.findViewById(rd.g_2.collapse_button);
        this.imageView = root.findViewById(rd.g_2.image_view);
        this.messageBody = root.findViewById(rd.g_2.message_body);
        this.messageTitle = root.findViewById(rd.g_2.message_title);
        this.modalRoot = root.findViewById(rd.g_2.modal_root);
        this.modalContentRoot = root.findViewById(rd.g_2.modal_content_root);
        // For any other type the views are inflated but left unfilled and unwired, yet the layout
        // listener is still returned.
        if (this.message.type.equals(MessageType.MODAL)) {
            j_2 msg = (j_2) this.message;
            this.modalMessage = msg;
            // The image view shows only when msg.f is non-null and msg.f.a is non-empty; 8 and 0
            // are View.GONE and View.VISIBLE.
            if (msg.f == null || TextUtils.isEmpty(msg.f.a)) {
                this.imageView.setVisibility(8);
            } else {
                this.imageView.setVisibility(0);
            }
            MessageText msgTitle = this.modalMessage.d;
            // With no d object, the title view keeps the visibility and colour from the layout.
            if (msgTitle != null) {
                if (!TextUtils.isEmpty(msgTitle.text)) {
                    this.messageTitle.setVisibility(0);
                    this.messageTitle.setText(this.modalMessage.d.text);
                } else {
                    this.messageTitle.setVisibility(8);
                }
                // Colour is set only when a colour string is present; Color.parseColor throws
                // IllegalArgumentException on an unparseable string such as "red1".
                if (!TextUtils.isEmpty(this.modalMessage.d.color)) {
                    this.messageTitle.setTextColor(Color.parseColor(this.modalMessage.d.color));
                }
            }
            // Scroll container and body are hidden together when e is null or its text is empty.
            if (this.modalMessage.e == null || TextUtils.isEmpty(this.modalMessage.e.text)) {
                this.bodyScroll.setVisibility(8);
                this.messageBody.setVisibility(8);
            } else {
                this.bodyScroll.setVisibility(0);
                this.messageBody.setVisibility(0);
                // Requires e.color to be a parseable colour string whenever e.text is non-empty;
                // there is no emptiness check before Color.parseColor here.
                this.messageBody.setTextColor(Color.parseColor(this.modalMessage.e.color));
                this.messageBody.setText(this.modalMessage.e.text);
            }
            MessageAction messageAction = this.modalMessage.g;
            // The button hides if g, its button or the label text is missing; label itself must be
            // non-null, since only its text is checked.
            if (messageAction == null || (buttonContent = messageAction.button) == null || TextUtils.isEmpty(buttonContent.label.text)) {
                this.button.setVisibility(8);
            } else {
                BaseModalRenderer.applyButton(this.button, this.modalMessage.g.button);
                // The listener is looked up with g as the key; if actions has no entry, null is
                // passed on.
                setButtonListener(this.button, actions.get(this.modalMessage.g));
                this.button.setVisibility(0);
            }
            ScreenSize size = this.screenSize;
            this.imageView.setMaxHeight(size.maxImageHeight());
            this.imageView.setMaxWidth(size.maxImageWidth());
            // Tapping the collapse button and dismissing the root both invoke the same
            // clickAction.
            this.collapseButton.setOnClickListener(clickAction);
            this.modalRoot.setDismissListener(clickAction);
            applyActionLayout(this.modalContentRoot, this.modalMessage.h);
        }
        return this.globalLayoutListener;
    }

    public final class GlobalLayoutRemover implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public final void onGlobalLayout() {
            // Removes itself on the first layout pass, so the callback runs once per registration.
            ModalViewRenderer.this.imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
