/*
 * Shows a modal exit-confirmation dialog, built from layout and style resources looked up by name,
 * and wires up its three buttons. Confirm resets the session and hands the exit to the caller's
 * SdkCallback. Cancel and the close icon only dismiss the dialog. The button references sit in
 * static fields, so each call to showExitDialog replaces the ones from the previous dialog.
 */
package app.exit;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import sdk.callback.SdkCallback;
import app.settings.SessionReset;
import sdk.resource.ResourceHelper;

public class ExitDialog extends View {
    /**
     * Because these are static, they always point at the buttons of the dialog shown most
     * recently, not at any one instance.
     */
    public static Button cancelButton;
    public static ImageView closeButton;
    public static Button confirmButton;

    public ExitDialog(Context context) {
        super(context);
    }

    public static void showExitDialog(Context context, SdkCallback listener) {
        /******************弹出框布局*****************/
        //xml布局
        View dialogView = LayoutInflater.from(context)
                .inflate(ResourceHelper.getResourceId(context, "layout", "ngjrjer_rewjgjrt_rdvhiavs_lvexikzvh"), null);
        //弹出框
        Dialog dialog = new Dialog(context, ResourceHelper.getResourceId(context, "style", "ngjrjer_rewjgjrt_aezxropc_odwrhgzso"));
        // Back presses and outside touches do not close the dialog, so one of the three buttons is
        // the only way out.
        dialog.setCancelable(false);
        //弹出框内容区域
        dialog.setContentView(dialogView);

        /*************内容*********************/
        //确定
        confirmButton = dialogView.findViewById(ResourceHelper.getResourceId(context, "id", "ngjrjer_rewjgjrt_dbjehjhu_lmjxzzrqj"));
        //取消
        cancelButton = dialogView.findViewById(ResourceHelper.getResourceId(context, "id", "ngjrjer_rewjgjrt_ceiwakik_bqtsqelvb"));
        //X关闭按钮
        closeButton = dialogView.findViewById(ResourceHelper.getResourceId(context, "id", "ngjrjer_rewjgjrt_hwlglaie_jrdzcqldq"));

        dialog.show();
        /*******************确定**********************/
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, a confirm tap does nothing and the dialog stays open.
                // Otherwise the session is reset before the callback's doExitGame runs, and the
                // dialog is dismissed last.
                if (listener != null) {
                    SessionReset.getInstance().reset();
                    listener.doExitGame();
                    dialog.dismiss();
                }
            }
        });
        /*************关闭************************/
        closeButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        /***************取消***************************/
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

    }
}
