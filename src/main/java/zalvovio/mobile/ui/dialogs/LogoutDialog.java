/*
 * Shows a full-screen logout confirmation with a transparent window background that the back key
 * cannot cancel. The caller must call setLogOut, because until then none of the three buttons has
 * a click listener.
 */
package zalvovio.mobile.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import zalvovio.mobile.R;
import zalvovio.mobile.tools.SettingManager;

public class LogoutDialog extends Dialog {

    private final SettingManager settings;
    private final boolean isPort = true;
    private View logOut;
    private View closeBtn;
    private View stayBtn;

    public LogoutDialog(Context context) {
        super(context, R.style.ProgressHUD);

        settings = new SettingManager(context);

        // Runs in the constructor so the three button views are found before setLogOut uses them.
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.logout_dialog);

        logOut = findViewById(R.id.log_out_btn);
        closeBtn = findViewById(R.id.close_btn);
        stayBtn = findViewById(R.id.stay_btn);

        setCancelable(false);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
        getWindow().setLayout(-1, -1);
    }

    public void setLogOut(View.OnClickListener logOutListener) {
        // Dismisses before invoking the caller's listener, so the dialog is already closed even if
        // the listener opens another screen or throws.
        logOut.setOnClickListener(view -> {
            dismiss();

            logOutListener.onClick(view);
        });

        stayBtn.setOnClickListener(view -> dismiss());
        closeBtn.setOnClickListener(view -> dismiss());
    }
}
