/*
 * Binds the activity_login layout, whose root must be a ConstraintLayout, to thirty public final
 * fields, one per required child view id. Field names are the ids in camel case, so login_bg_pwd
 * becomes loginBgPwd, while ids such as imageView2 or denglu keep their spelling. inflate reads
 * the layout and delegates to bind. bind looks up the thirty ids one after another, stops at the
 * first miss, and calls the private constructor only when all are found, so a binding never holds
 * a null view. Ids prefixed login_vcode_ or vcode_ sit beside unprefixed counterparts, such as
 * loginUsernameEdit and loginVcodeUsernameEdit, and each is a separate required view.
 */
package com.data.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.data.app.R;

public final class ActivityLoginBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the same object passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * The fields are declared in the same order as the constructor parameters and the lookups in
     * bind, which is ascending by id (denglu first, yanzengm last).
     */
    public final TextView denglu;
    public final TextView imageView2;
    public final TextView imageView9;
    /**
     * A child LinearLayout found by the id linear; it is a different view from the
     * ConstraintLayout root.
     */
    public final LinearLayout linear;
    public final ImageView loginBgPwd;
    public final ImageView loginBgVcode;
    public final EditText loginPasswordEdit;
    public final ImageView loginPasswordUnderline;
    public final ConstraintLayout loginPwdContent;
    public final TextView loginRegisterBtn;
    public final TextView loginResetPasswordBtn;
    public final ConstraintLayout loginSButton;
    public final TextView loginSSf;
    public final ImageView loginSXl;
    public final TextView loginStartBtn;
    public final EditText loginUsernameEdit;
    public final ImageView loginUsernameUnderline;
    public final ConstraintLayout loginVcodeContent;
    public final EditText loginVcodeEdit;
    public final TextView loginVcodeStartBtn;
    public final ImageView loginVcodeUnderline;
    /**
     * Comes from login_vcode_username_edit, not login_username_edit, so the two edit fields refer
     * to different views.
     */
    public final EditText loginVcodeUsernameEdit;
    public final ImageView loginVcodeUsernameUnderline;
    public final TextView tishiText;
    public final ImageView topImg;
    public final TextView userPassLogin;
    public final TextView vcodeImageView2;
    public final TextView vcodeImageView9;
    public final TextView vcodeSendButton;
    public final TextView yanzengm;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each argument is
     * non-null. The parameters are positional and many share a type: fourteen are TextView and
     * eight are ImageView. Two arguments of the same type swapped in the call would still compile
     * but would land in the wrong fields.
     */
    private ActivityLoginBinding(
            ConstraintLayout rootView,
            TextView denglu,
            TextView imageView2,
            TextView imageView9,
            LinearLayout linear,
            ImageView loginBgPwd,
            ImageView loginBgVcode,
            EditText loginPasswordEdit,
            ImageView loginPasswordUnderline,
            ConstraintLayout loginPwdContent,
            TextView loginRegisterBtn,
            TextView loginResetPasswordBtn,
            ConstraintLayout loginSButton,
            TextView loginSSf,
            ImageView loginSXl,
            TextView loginStartBtn,
            EditText loginUsernameEdit,
            ImageView loginUsernameUnderline,
            ConstraintLayout loginVcodeContent,
            EditText loginVcodeEdit,
            TextView loginVcodeStartBtn,
            ImageView loginVcodeUnderline,
            EditText loginVcodeUsernameEdit,
            ImageView loginVcodeUsernameUnderline,
            TextView tishiText,
            ImageView topImg,
            TextView userPassLogin,
            TextView vcodeImageView2,
            TextView vcodeImageView9,
            TextView vcodeSendButton,
            TextView yanzengm) {
        this.rootView = rootView;
        this.denglu = denglu;
        this.imageView2 = imageView2;
        this.imageView9 = imageView9;
        this.linear = linear;
        this.loginBgPwd = loginBgPwd;
        this.loginBgVcode = loginBgVcode;
        this.loginPasswordEdit = loginPasswordEdit;
        this.loginPasswordUnderline = loginPasswordUnderline;
        this.loginPwdContent = loginPwdContent;
        this.loginRegisterBtn = loginRegisterBtn;
        this.loginResetPasswordBtn = loginResetPasswordBtn;
        this.loginSButton = loginSButton;
        this.loginSSf = loginSSf;
        this.loginSXl = loginSXl;
        this.loginStartBtn = loginStartBtn;
        this.loginUsernameEdit = loginUsernameEdit;
        this.loginUsernameUnderline = loginUsernameUnderline;
        this.loginVcodeContent = loginVcodeContent;
        this.loginVcodeEdit = loginVcodeEdit;
        this.loginVcodeStartBtn = loginVcodeStartBtn;
        this.loginVcodeUnderline = loginVcodeUnderline;
        this.loginVcodeUsernameEdit = loginVcodeUsernameEdit;
        this.loginVcodeUsernameUnderline = loginVcodeUsernameUnderline;
        this.tishiText = tishiText;
        this.topImg = topImg;
        this.userPassLogin = userPassLogin;
        this.vcodeImageView2 = vcodeImageView2;
        this.vcodeImageView9 = vcodeImageView9;
        this.vcodeSendButton = vcodeSendButton;
        this.yanzengm = yanzengm;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root is inflated without layout params from any parent and is not
     * attached anywhere.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false here so that inflate returns the layout root itself rather than the
        // parent. Attaching happens by hand below, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run against the fresh root, so a layout lacking any of the thirty ids fails
        // here with the NullPointerException thrown by bind.
        return bind(root);
    }

    /**
     * rootView must be the root of an activity_login hierarchy. If it is null, the first
     * findViewById throws a bare NullPointerException before any id can be named. If it is not a
     * ConstraintLayout, the cast in the constructor call throws ClassCastException after the
     * lookups.
     */
    public static ActivityLoginBinding bind(View rootView) {
        // Set to each id just before it is looked up, so after a break it identifies the missing
        // view for the error message.
        int id;
        // The labeled block is the single failure exit: any break skips the constructor call and
        // falls through to the throw after the block.
        missingId:
        {
            id = R.id.denglu;
            // findViewById is generic, so the result is cast to the local's type here. A view with
            // this id but of an unrelated class raises ClassCastException on this line instead of
            // reaching the missing-id throw.
            TextView denglu = rootView.findViewById(id);
            if (denglu == null) {
                break missingId;
            }

            id = R.id.imageView2;
            TextView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView9;
            TextView imageView9 = rootView.findViewById(id);
            if (imageView9 == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = rootView.findViewById(id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.login_bg_pwd;
            ImageView loginBgPwd = rootView.findViewById(id);
            if (loginBgPwd == null) {
                break missingId;
            }

            id = R.id.login_bg_vcode;
            ImageView loginBgVcode = rootView.findViewById(id);
            if (loginBgVcode == null) {
                break missingId;
            }

            id = R.id.login_password_edit;
            // Declaring the local as EditText requires the view under login_password_edit to be an
            // EditText or a subclass, even though EditText itself extends TextView.
            EditText loginPasswordEdit = rootView.findViewById(id);
            if (loginPasswordEdit == null) {
                break missingId;
            }

            id = R.id.login_password_underline;
            ImageView loginPasswordUnderline = rootView.findViewById(id);
            if (loginPasswordUnderline == null) {
                break missingId;
            }

            id = R.id.login_pwd_content;
            // Container ids are required just like the leaf views. Every lookup searches the whole
            // tree from rootView, not from this container.
            ConstraintLayout loginPwdContent = rootView.findViewById(id);
            if (loginPwdContent == null) {
                break missingId;
            }

            id = R.id.login_register_btn;
            TextView loginRegisterBtn = rootView.findViewById(id);
            if (loginRegisterBtn == null) {
                break missingId;
            }

            id = R.id.login_reset_password_btn;
            TextView loginResetPasswordBtn = rootView.findViewById(id);
            if (loginResetPasswordBtn == null) {
                break missingId;
            }

            id = R.id.login_s_button;
            ConstraintLayout loginSButton = rootView.findViewById(id);
            if (loginSButton == null) {
                break missingId;
            }

            id = R.id.login_s_sf;
            TextView loginSSf = rootView.findViewById(id);
            if (loginSSf == null) {
                break missingId;
            }

            id = R.id.login_s_xl;
            ImageView loginSXl = rootView.findViewById(id);
            if (loginSXl == null) {
                break missingId;
            }

            id = R.id.login_start_btn;
            TextView loginStartBtn = rootView.findViewById(id);
            if (loginStartBtn == null) {
                break missingId;
            }

            id = R.id.login_username_edit;
            EditText loginUsernameEdit = rootView.findViewById(id);
            if (loginUsernameEdit == null) {
                break missingId;
            }

            id = R.id.login_username_underline;
            ImageView loginUsernameUnderline = rootView.findViewById(id);
            if (loginUsernameUnderline == null) {
                break missingId;
            }

            id = R.id.login_vcode_content;
            ConstraintLayout loginVcodeContent = rootView.findViewById(id);
            if (loginVcodeContent == null) {
                break missingId;
            }

            id = R.id.login_vcode_edit;
            EditText loginVcodeEdit = rootView.findViewById(id);
            if (loginVcodeEdit == null) {
                break missingId;
            }

            id = R.id.login_vcode_start_btn;
            TextView loginVcodeStartBtn = rootView.findViewById(id);
            if (loginVcodeStartBtn == null) {
                break missingId;
            }

            id = R.id.login_vcode_underline;
            ImageView loginVcodeUnderline = rootView.findViewById(id);
            if (loginVcodeUnderline == null) {
                break missingId;
            }

            id = R.id.login_vcode_username_edit;
            // This id differs from login_username_edit, checked earlier, so both edit views must
            // be present for bind to succeed.
            EditText loginVcodeUsernameEdit = rootView.findViewById(id);
            if (loginVcodeUsernameEdit == null) {
                break missingId;
            }

            id = R.id.login_vcode_username_underline;
            ImageView loginVcodeUsernameUnderline = rootView.findViewById(id);
            if (loginVcodeUsernameUnderline == null) {
                break missingId;
            }

            id = R.id.tishi_text;
            TextView tishiText = rootView.findViewById(id);
            if (tishiText == null) {
                break missingId;
            }

            id = R.id.top_img;
            ImageView topImg = rootView.findViewById(id);
            if (topImg == null) {
                break missingId;
            }

            id = R.id.user_pass_login;
            TextView userPassLogin = rootView.findViewById(id);
            if (userPassLogin == null) {
                break missingId;
            }

            id = R.id.vcode_imageView2;
            TextView vcodeImageView2 = rootView.findViewById(id);
            if (vcodeImageView2 == null) {
                break missingId;
            }

            id = R.id.vcode_imageView9;
            TextView vcodeImageView9 = rootView.findViewById(id);
            if (vcodeImageView9 == null) {
                break missingId;
            }

            id = R.id.vcode_send_button;
            TextView vcodeSendButton = rootView.findViewById(id);
            if (vcodeSendButton == null) {
                break missingId;
            }

            id = R.id.yanzengm;
            // This is the last lookup; getting past it means all thirty views were found.
            TextView yanzengm = rootView.findViewById(id);
            if (yanzengm == null) {
                break missingId;
            }

            // This cast is the only check that the root is a ConstraintLayout. The arguments
            // follow the constructor's positional order.
            return new ActivityLoginBinding(
                    (ConstraintLayout) rootView,
                    denglu,
                    imageView2,
                    imageView9,
                    linear,
                    loginBgPwd,
                    loginBgVcode,
                    loginPasswordEdit,
                    loginPasswordUnderline,
                    loginPwdContent,
                    loginRegisterBtn,
                    loginResetPasswordBtn,
                    loginSButton,
                    loginSSf,
                    loginSXl,
                    loginStartBtn,
                    loginUsernameEdit,
                    loginUsernameUnderline,
                    loginVcodeContent,
                    loginVcodeEdit,
                    loginVcodeStartBtn,
                    loginVcodeUnderline,
                    loginVcodeUsernameEdit,
                    loginVcodeUsernameUnderline,
                    tishiText,
                    topImg,
                    userPassLogin,
                    vcodeImageView2,
                    vcodeImageView9,
                    vcodeSendButton,
                    yanzengm);
        }
        // getResourceName turns the numeric id into its package:type/entry name. For example, if
        // tishi_text is missing, the message ends in id/tishi_text.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view raises this same exception type, so only the message tells which id
        // failed.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
