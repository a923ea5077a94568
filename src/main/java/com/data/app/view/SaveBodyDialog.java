/*
 * Full-width confirmation dialog showing a main message, an optional hint line and two text
 * buttons. The texts come from the four-argument constructor and the views are bound in onCreate.
 * The handlers stored by setLeftBtnListener and setRightBtnListener are attached on each show(),
 * each wrapped so the dialog dismisses itself before running the caller's handler. Listeners
 * therefore must be set before show() to take effect.
 */
package com.data.app.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.data.app.R;

public class SaveBodyDialog extends Dialog {

    private View.OnClickListener mLeftBtnListener;

    private View.OnClickListener mRightBtnListener;

    private TextView dialog_hint,ok_text, cancel_text, dialog_quitroom_top_hint;

    private String content, hintContent;

    private boolean isRoomCreate;

    private Context mContext;

    public SaveBodyDialog(Context context) {
        super(context);
        // This constructor sets no text, so the main view is given null and the hint is hidden.
        mContext = context;
    }

    public SaveBodyDialog(Context context, int theme, String content, String hintContent) {
        // The theme argument is not used; the style is always R.style.AlertActivity_AlertStyle.
        super(context, R.style.AlertActivity_AlertStyle);
        // 宽度铺满，高度自适应
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Zero padding plus MATCH_PARENT width makes the window span the screen width.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        this.content = content;
        this.hintContent = hintContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_save_body);
        initView();
    }

    /**
     * 初始化dialog中的控件
     */
    private void initView() {
        ok_text = findViewById(R.id.ok_text);
        cancel_text = findViewById(R.id.cancel_text);
        dialog_quitroom_top_hint = findViewById(R.id.dialog_quitroom_top_hint);
        dialog_quitroom_top_hint.setText(content);
        dialog_hint = findViewById(R.id.dialog_hint);
        // A null or empty hintContent hides the hint with GONE, so it takes no layout space.
        if (TextUtils.isEmpty(hintContent)) {
            dialog_hint.setVisibility(View.GONE);
        } else {
            dialog_hint.setVisibility(View.VISIBLE);
            dialog_hint.setText(hintContent);
        }
    }

    /**
     * 绑定按钮点击事件
     */
    public void bindUI() {
        // A null listener leaves that button without a new handler.
        if (mRightBtnListener != null) {
            ok_text.setOnClickListener(new WrapOnclickListener(mRightBtnListener));
        }
        if (mLeftBtnListener != null) {
            cancel_text.setOnClickListener(new WrapOnclickListener(mLeftBtnListener));
        }
    }

    @Override
    public void show() {
        // super.show() runs onCreate on first display, so the views exist before bindUI uses them.
        super.show();
        bindUI();
    }

    public void setLeftBtnListener(View.OnClickListener onClickListener) {
        mLeftBtnListener = onClickListener;
    }

    public void setRightBtnListener(View.OnClickListener onClickListener) {
        mRightBtnListener = onClickListener;
    }

    /**
     * 点击事件包装类
     */
    class WrapOnclickListener implements View.OnClickListener {
        private View.OnClickListener mClick;

        public WrapOnclickListener(View.OnClickListener onclick) {
            mClick = onclick;
        }

        @Override
        public void onClick(View v) {
            // Dismissing first means the wrapped handler runs with the dialog already closed.
            SaveBodyDialog.this.dismiss();
            mClick.onClick(v);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // dismiss follows the default back handling, so the dialog closes even when it is not
        // cancelable.
        dismiss();
    }
}
