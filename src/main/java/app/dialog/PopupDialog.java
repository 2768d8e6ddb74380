/*
 * Builds and shows a full-screen, non-cancelable popup whose theme, layout and views are all
 * looked up by resource name. Callers fill the builder through its setters and then call create().
 * create() inflates the layout, shows or hides the title, input box, message and two buttons
 * depending on which builder fields are non-null, wires the click listeners, and displays the
 * dialog before returning it. The input box writes its trimmed text back into the builder on every
 * edit, so the builder keeps the latest entered value while the dialog is open.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;


import util.DeviceUtil;
import sdk.resource.ResourceHelper;

/**
 * Takes its theme and content entirely from PopupBuilder and adds no behavior beyond the platform
 * Dialog.
 */
public class PopupDialog extends Dialog {

	public PopupDialog(Context context, int theme) {
		super(context, theme);
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * create() reads the text, size and listener fields only once, so calling a setter afterwards
	 * changes nothing on screen except, for the button setters, making an already assigned button
	 * view visible.
	 */
	public static class PopupBuilder {
		/**
		 * Stays null until create() assigns it from the inflated layout, which is why the button
		 * setters check it before touching its visibility.
		 */
		public View positiveButtonView;
		public View negativeButtonView;
		public Context context;
		public String positiveText;
		public String negativeText;
		public String titleText;
		public String messageText;
		public String inputText;
		public OnClickListener positiveListener;
		public OnClickListener negativeListener;
		/**
		 * Zero keeps the layout's own size. setTitle only overwrites this with a positive value,
		 * so setTitle("A", 18) followed by setTitle("B", 0) still shows "B" at size 18.
		 */
		public int titleTextSize;
		public int messageTextSize;

		public PopupBuilder(Context context) {
			this.context = context;
		}

		/**
		 * Sets the dialog title and, if positive, its text size.
		 *
		 * @return this builder
		 */
		public PopupBuilder setTitle(final String title, final int size) {
			titleText = title;
			if (size > 0) {
				titleTextSize = size;
			}
			return this;
		}

		public PopupBuilder setMessage(final String message, final int messageSize) {
			messageText = message;
			if (messageSize > 0) {
				messageTextSize = messageSize;
			}
			return this;
		}

		public PopupBuilder setPositiveButton(final String text,
											  final OnClickListener listener) {
			positiveText = text;
			// Before create() this view is null and the check skips it; create() later decides
			// visibility from positiveText on its own.
			if (positiveButtonView != null) {
				positiveButtonView.setVisibility(View.VISIBLE);
			}
			positiveListener = listener;
			return this;
		}

		public PopupBuilder setNegativeButton(final String text,
											  final OnClickListener listener) {
			negativeText = text;
			if (negativeButtonView != null) {
				negativeButtonView.setVisibility(View.VISIBLE);
			}
			negativeListener = listener;
			return this;
		}

		/**
		 * Shows the dialog first and then widens its window to the full screen width and height
		 * reported by DeviceUtil.
		 */
		public final void showPopup(PopupDialog dialog){
			Log.e("PopUpWindowAlertDialog", "popUpWindow show");
			dialog.show();
			Window window = dialog.getWindow();
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.width = DeviceUtil.getScreenWidth(context);
			lp.height = DeviceUtil.getScreenHeight(context);
			window.setAttributes(lp);
		}

		public PopupDialog create() {
			// The theme name and every view id name below must match resources bundled with the
			// app, because they are resolved by name at run time.
			final PopupDialog dialog = new PopupDialog(context, ResourceHelper
					.getResourceId(context, "style", "ngjrjer_rewjgjrt_teulbnni_cdqjpujly"));
			View layout = ResourceHelper.getInstance().inflatePopupView(context,null);

			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));

			// Both button views are kept on the builder so the button setters can change their
			// visibility later.
			positiveButtonView = layout.findViewById(ResourceHelper
					.getResourceId(context, "id", "ngjrjer_rewjgjrt_sckawhxi_prdumsmtp"));

			negativeButtonView = layout.findViewById(ResourceHelper
					.getResourceId(context, "id", "ngjrjer_rewjgjrt_zpwujbpi_kdjnwjikh"));

			// set the title & content size: optional
			if (titleText != null) {
				TextView tvTitle = ((TextView) layout.findViewById(ResourceHelper
						.getResourceId(context, "id", "ngjrjer_rewjgjrt_sdylpacp_nvavxcqoy")));
				tvTitle.setText(titleText);
				if (titleTextSize > 0) {
					tvTitle.setTextSize(titleTextSize);
				}
				tvTitle.setVisibility(View.VISIBLE);
			} else {
				layout.findViewById(ResourceHelper.getResourceId(context, "id", "ngjrjer_rewjgjrt_sdylpacp_nvavxcqoy"))
						.setVisibility(View.GONE);
			}

			// Any non-null inputText, even an empty string, shows the box. Each edit stores the
			// trimmed text back, so typing "  abc " leaves inputText as "abc".
			if (inputText != null) {
				final EditText edtInput = (EditText) layout.findViewById(ResourceHelper
						.getResourceId(context, "id", "ngjrjer_rewjgjrt_luvqjssp_opslvnqpq"));
				edtInput.setVisibility(View.VISIBLE);
				edtInput.setText(inputText);
				edtInput.addTextChangedListener(new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start,
											  int before, int count) {
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
												  int count, int after) {
					}

					@Override
					public void afterTextChanged(Editable s) {
						setInputText(PopupBuilder.this, s.toString().trim());
					}
				});
			} else {
				layout.findViewById(ResourceHelper.getResourceId(context, "id", "ngjrjer_rewjgjrt_luvqjssp_opslvnqpq"))
						.setVisibility(View.GONE);
			}

			// set the confirm button: optional
			if (negativeText != null) {
				negativeButtonView.setVisibility(View.VISIBLE);
				Button btn = ((Button) layout.findViewById(ResourceHelper
						.getResourceId(context, "id", "ngjrjer_rewjgjrt_zeqpxgrl_dchnigxrq")));
				btn.setText(negativeText);
				// Without a listener, the button gets no click handler. With one, a click invokes
				// the listener first and then dismisses the dialog.
				if (negativeListener != null) {
					btn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getNegativeListener(PopupBuilder.this).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
							dialog.dismiss();
						}
					});
				}
			} else {
				layout.findViewById(ResourceHelper.getResourceId(context, "id", "ngjrjer_rewjgjrt_zeqpxgrl_dchnigxrq"))
						.setVisibility(View.GONE);
				negativeButtonView.setVisibility(View.GONE);
			}
			// set the cancel button: optional
			if (positiveText != null) {
				positiveButtonView.setVisibility(View.VISIBLE);
				Button btn = ((Button) layout.findViewById(ResourceHelper
						.getResourceId(context, "id", "ngjrjer_rewjgjrt_uzrxasce_ngcwfagto")));
				btn.setText(positiveText);
				// A click here only invokes the listener, so the dialog stays open unless that
				// listener dismisses it.
				if (positiveListener != null) {
					btn.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							getPositiveListener(PopupBuilder.this).onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
						}
					});
				}

			} else {
				layout.findViewById(ResourceHelper.getResourceId(context, "id", "ngjrjer_rewjgjrt_uzrxasce_ngcwfagto"))
						.setVisibility(View.GONE);
				positiveButtonView.setVisibility(View.GONE);
			}

			// A null message hides the whole enclosing LinearLayout rather than only the text
			// view.
			if (messageText != null) {
				TextView tvMessage = ((TextView) layout.findViewById(ResourceHelper
						.getResourceId(context, "id", "ngjrjer_rewjgjrt_lahrrabk_celmrsrwm")));
				tvMessage.setText(messageText);
				if (messageTextSize > 0) {
					tvMessage.setTextSize(messageTextSize);
				}
			} else {
				((LinearLayout) layout.findViewById(ResourceHelper
						.getResourceId(context, "id", "ngjrjer_rewjgjrt_nsfcmkqe_olomyxcir")))
						.setVisibility(View.GONE);
			}

			// Back presses and outside touches cannot close the dialog, so it closes only when
			// some code calls dismiss().
			dialog.setCancelable(false);
			dialog.setContentView(layout);

			// The returned dialog is already visible when create() returns.
			showPopup(dialog);
			return dialog;
		}

		/**
		 * Stores the trimmed text on the given builder and returns it unchanged; the input box's
		 * watcher calls this after every edit.
		 */
		public static String setInputText(PopupBuilder popupBuilder, String trim) {
			popupBuilder.inputText = trim;
			return trim;
		}

		public static OnClickListener getNegativeListener(PopupBuilder popupBuilder) {
			return popupBuilder.negativeListener;
		}

		public static OnClickListener getPositiveListener(PopupBuilder popupBuilder) {
			return popupBuilder.positiveListener;
		}
	}
}
